/*
 * Sends a Flutter method-channel error whose code is the stored Throwable's simple class name,
 * taking the Result from the second element of a Pair, and completes this RxJava Completable
 * source afterwards.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WriteStorageErrorName implements CompletableOnSubscribe {

    public final Throwable error;
    /**
     * Must carry a MethodChannel.Result as its second element.
     */
    public final Pair payload;

    public WriteStorageErrorName(Pair pair, Throwable th) {
        payload = pair;
        error = th;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        GeneralHelpers.checkPairThrowableArgs(payload, "$data", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            ((MethodChannel.Result) payload.getSecond()).error(error.getClass().getSimpleName(), null, null);
            // Placed after the reply, so a throwing reply skips it and the stream errors instead
            // of completing.
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
