/*
 * Sends a stored Throwable back over a Flutter MethodChannel as an error reply and then completes
 * a Completable. The constructor captures the reply handle and the failure, and subscribe does the
 * work again for each subscription.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckAudioPermissionMethodException;

import app.util.GeneralHelpers;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class AudioPermissionFailure implements CompletableOnSubscribe {
    public final MethodChannel.Result result;
    public final Throwable e;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        MethodChannel.Result result = this.result;
        Throwable e = this.e;
        GeneralHelpers.checkResultThrowableArgs(result, "$result", e, "$e", emitter, "emitter");

        // The error code is the thrown class's simple name, for example "SecurityException" for a
        // SecurityException. The message and the details stay null.
        try {
            result.error(e.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError((Throwable) MainViewModelUnableToWriteCheckAudioPermissionMethodException.INSTANCE);
        }

    }

    public AudioPermissionFailure(MethodChannel.Result result, Throwable e) {
        this.result = result;
        this.e = e;
    }
}
