package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestContactsPermissionMethodException;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * The result is held directly. Error subclasses thrown in the try are not caught and escape a()
 * without reaching the emitter.
 */
public final class WriteRequestContactsPermission implements CompletableOnSubscribe {

    public final Throwable error;
    public final MethodChannel.Result result;

    public WriteRequestContactsPermission(MethodChannel.Result result, Throwable th) {
        this.result = result;
        error = th;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {

        GeneralHelpers.checkResultThrowableArgs(result, "$result", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            // E.g. a SecurityException is sent as "SecurityException".
            result.error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteRequestContactsPermissionMethodException.INSTANCE);
        }
    }
}
