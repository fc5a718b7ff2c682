/*
 * Sends the stored error's simple class name as an error code to the Flutter reply handle held in
 * the pair's second slot, then completes; each subscription repeats this reply.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class StorageDataRetryEmitter implements CompletableOnSubscribe {
    public final Pair data;
    public final Throwable error;

    public StorageDataRetryEmitter(Pair data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Failures while casting, reading the error's class or replying all become the shared
        // storage-write error.
        try {
            ((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
