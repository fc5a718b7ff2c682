/*
 * Answers a Flutter method call with an error coded by the stored Throwable's simple class name,
 * inside an RxJava Completable source that completes after the reply.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestContactsPermissionMethodException;

public final class WriteRequestContactsPermission implements io.reactivex.CompletableOnSubscribe {

    public final Throwable error;
    /**
     * Held directly, not inside a Pair, so no cast is needed before replying.
     */
    public final io.flutter.plugin.common.MethodChannel.Result result;

    public WriteRequestContactsPermission(io.flutter.plugin.common.MethodChannel.Result result, Throwable th) {
        this.result = result;
        error = th;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {

        GeneralHelpers.checkResultThrowableArgs(result, "$result", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            result.error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            // Replaces whatever the reply threw with one shared instance, so subscribers cannot
            // tell which step failed.
            emitter.onError(MainViewModelUnableToWriteRequestContactsPermissionMethodException.INSTANCE);
        }
    }
}
