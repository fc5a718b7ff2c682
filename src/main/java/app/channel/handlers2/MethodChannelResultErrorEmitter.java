/*
 * Sends the stored error's simple class name, with null message and details, as a Flutter
 * method-call error through the held reply handle, then completes. Subscribing twice replies
 * twice, since the body runs per subscriber.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class MethodChannelResultErrorEmitter implements CompletableOnSubscribe {
    public final MethodChannel.Result result;
    public final Throwable error;

    public MethodChannelResultErrorEmitter(MethodChannel.Result result, Throwable error) {
        this.result = result;
        this.error = error;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // If replying throws, or the error is null, the Completable fails with the shared
        // method-channel write error.
        try {
            result.error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }
    }
}
