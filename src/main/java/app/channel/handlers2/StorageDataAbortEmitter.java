/*
 * Fails a pending Flutter method call, taking its reply handle from the pair's second value and
 * sending the stored error's simple class name as code, then completes the Completable.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class StorageDataAbortEmitter implements CompletableOnSubscribe {
    /**
     * Only the second value is read; it must be a MethodChannel.Result.
     */
    public final Pair data;
    public final Throwable error;

    public StorageDataAbortEmitter(Pair data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // A failed cast, null error or throwing reply is replaced by the shared storage-write
        // error instance.
        try {
            ((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
