/*
 * Answers a pending Flutter method call with an error whose code is the stored error's simple
 * class name, such as "IOException" for an IOException, then completes; the reply handle is the
 * pair's second value.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class StorageDataDropEmitter implements CompletableOnSubscribe {
    public final Pair data;
    public final Throwable error;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Exceptions, including a null error or a mismatched cast, become the shared storage-write
        // error.
        try {
            ((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }

    public StorageDataDropEmitter(Pair data, Throwable error) {
        this.data = data;
        this.error = error;
    }
}
