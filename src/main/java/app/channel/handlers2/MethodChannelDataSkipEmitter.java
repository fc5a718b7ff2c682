/*
 * Reports the stored error to Flutter through the reply handle held as the pair's second value,
 * using only the error's simple class name as code, and then completes the Completable; the pair's
 * first value is not read.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class MethodChannelDataSkipEmitter implements CompletableOnSubscribe {
    public final Pair data;
    public final Throwable error;

    public MethodChannelDataSkipEmitter(Pair data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Exceptions here, such as a failed cast or a null error, surface as the shared
        // method-channel write error rather than the original cause.
        try {
            ((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }
    }
}
