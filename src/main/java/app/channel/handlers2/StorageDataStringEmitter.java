/*
 * Fails a pending Flutter method call through the pair's second value, using the stored error's
 * full string form as code, then completes. String.valueOf calls toString, so an
 * IllegalStateException with message "x" gives "java.lang.IllegalStateException: x", and a null
 * error gives "null".
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class StorageDataStringEmitter implements CompletableOnSubscribe {
    public final Pair data;
    public final Throwable error;

    public StorageDataStringEmitter(Pair data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Any exception here becomes the shared storage-write error.
        try {
            ((MethodChannel.Result) data.getSecond()).error(String.valueOf(error), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
