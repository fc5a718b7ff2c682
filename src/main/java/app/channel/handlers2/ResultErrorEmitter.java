/*
 * Fails a pending Flutter method call through the held reply handle, with the stored error's
 * simple class name as code, for example "SecurityException" for a SecurityException, and null
 * message and details. Completion follows the reply.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckContactsPermissionMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class ResultErrorEmitter implements CompletableOnSubscribe {
    public final MethodChannel.Result result;
    public final Throwable error;

    public ResultErrorEmitter(MethodChannel.Result result, Throwable error) {
        this.result = result;
        this.error = error;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Reply exceptions, or a null error, turn into the shared check-contacts-permission write
        // error.
        try {
            result.error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteCheckContactsPermissionMethodException.INSTANCE);
        }
    }
}
