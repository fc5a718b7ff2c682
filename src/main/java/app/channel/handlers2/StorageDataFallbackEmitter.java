/*
 * Fails a pending Flutter method call via the reply handle held as the pair's second value,
 * sending the stored error's simple class name as code and null message and details. Completion
 * follows the reply.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class StorageDataFallbackEmitter implements CompletableOnSubscribe {
    public final Pair data;
    public final Throwable error;

    public StorageDataFallbackEmitter(Pair data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Any exception here, such as a ClassCastException from an unexpected second value,
        // becomes the shared storage-write error.
        try {
            ((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
