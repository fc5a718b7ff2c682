/*
 * Replies to a Flutter method call with an error named after the stored Throwable's class, then
 * completes this RxJava Completable source; the Result is held directly.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WriteMethodChannelResult implements CompletableOnSubscribe {

    public final Throwable error;
    public final MethodChannel.Result result;

    public WriteMethodChannelResult(MethodChannel.Result result, Throwable th) {
        this.result = result;
        error = th;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        GeneralHelpers.checkResultThrowableArgs(result, "$result", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            // Only the simple name is sent, so java.lang.IllegalStateException becomes
            // "IllegalStateException"; message and details stay null.
            result.error(error.getClass().getSimpleName(), null, null);
            // Skipped if the reply throws, so the stream ends with an error instead.
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }
    }
}
