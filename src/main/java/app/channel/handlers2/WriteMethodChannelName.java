/*
 * Completes an RxJava Completable after answering a Flutter method call with an error whose code
 * is the stored Throwable's simple class name; the Result is read from the second slot of a Pair.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WriteMethodChannelName implements CompletableOnSubscribe {

    public final Throwable error;
    public final Pair payload;

    public WriteMethodChannelName(Pair pair, Throwable th) {
        payload = pair;
        error = th;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        GeneralHelpers.checkPairThrowableArgs(payload, "$data", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            ((MethodChannel.Result) payload.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            // If a null error gets past the check, its getClass call throws inside the try, and
            // like a failed cast or reply it is reported as the shared method-channel exception.
            emitter.onError(MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }
    }
}
