/*
 * Reports the stored error to a pending Flutter method call through the pair's second value, with
 * a code equal to the error's simple class name, then completes the Completable; the pair's first
 * value is not read.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class StorageDataFailureEmitter implements CompletableOnSubscribe {
    public final Pair data;
    public final Throwable error;

    public StorageDataFailureEmitter(Pair data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // A failed cast, null error or throwing reply ends in the shared storage-write error
        // instead.
        try {
            ((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
