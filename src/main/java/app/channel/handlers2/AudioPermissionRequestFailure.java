/*
 * Answers a Flutter MethodChannel call with an error built from a stored Throwable, then completes
 * the Completable that subscribes it. The work runs inside subscribe, so nothing is sent until
 * something subscribes.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestAudioPermissionMethodException;

import app.util.GeneralHelpers;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class AudioPermissionRequestFailure implements CompletableOnSubscribe {
    public final MethodChannel.Result result;
    public final Throwable e;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        MethodChannel.Result result = this.result;
        Throwable e = this.e;
        GeneralHelpers.checkResultThrowableArgs(result, "$result", e, "$e", emitter, "emitter");

        // Only the simple class name travels as the error code. If replying throws, the cause is
        // dropped and the fixed
        // MainViewModelUnableToWriteRequestAudioPermissionMethodException.INSTANCE is emitted
        // instead.
        try {
            result.error(e.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError((Throwable) MainViewModelUnableToWriteRequestAudioPermissionMethodException.INSTANCE);
        }

    }

    public AudioPermissionRequestFailure(MethodChannel.Result result, Throwable e) {
        this.result = result;
        this.e = e;
    }
}
