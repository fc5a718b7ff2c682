/*
 * Sends a stored Throwable's simple class name to Dart as a Flutter method-channel error code,
 * then completes this RxJava Completable source.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestSmsPermissionMethodException;

public final class WriteRequestSmsPermission implements io.reactivex.CompletableOnSubscribe {

    public final Throwable error;
    public final io.flutter.plugin.common.MethodChannel.Result result;

    public WriteRequestSmsPermission(io.flutter.plugin.common.MethodChannel.Result result, Throwable th) {
        this.result = result;
        this.error = th;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        GeneralHelpers.checkResultThrowableArgs(result, "$result", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            // No message or details travel with it, so the Dart side sees only the class name.
            this.result.error(this.error.getClass().getSimpleName(), null, null);
            // Not reached when the reply throws; the catch below then errors the stream instead.
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteRequestSmsPermissionMethodException.INSTANCE);
        }
    }
}
