/*
 * Reports a stored Throwable to Dart as a Flutter channel error whose code is its simple class
 * name, then completes this RxJava Completable source.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestDrawOverlaysMethodException;

public final class WriteRequestDrawOverlaysPermission implements io.reactivex.CompletableOnSubscribe {

    public final Throwable error;
    public final io.flutter.plugin.common.MethodChannel.Result result;

    public WriteRequestDrawOverlaysPermission(io.flutter.plugin.common.MethodChannel.Result result, Throwable th) {
        this.result = result;
        this.error = th;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        // Its exceptions are outside the try and pass through unchanged rather than as the
        // draw-overlays exception.
        GeneralHelpers.checkResultThrowableArgs(result, "$result", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            // For java.lang.SecurityException the code is "SecurityException", and message and
            // details are sent as null.
            result.error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteRequestDrawOverlaysMethodException.INSTANCE);
        }
    }
}
