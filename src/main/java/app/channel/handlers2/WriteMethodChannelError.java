/*
 * Sends a stored Throwable back over a Flutter method channel as an error reply, using the Result
 * held as the second element of a Pair, inside an RxJava Completable source.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WriteMethodChannelError implements CompletableOnSubscribe {

    public final Throwable error;
    public final Pair payload;

    public WriteMethodChannelError(Pair pair, Throwable th) {
        payload = pair;
        error = th;
    }

    /**
     * The error code is only the class's simple name, so new java.io.IOException("disk full") is
     * reported as "IOException" and its message is not sent; message and details are null.
     */
    @Override
    public final void subscribe(CompletableEmitter emitter) {
        GeneralHelpers.checkPairThrowableArgs(payload, "$data", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            ((MethodChannel.Result) payload.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }
    }
}
