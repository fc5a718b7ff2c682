/*
 * Replies to Dart with a channel error coded by the stored Throwable's simple class name, then
 * completes this RxJava Completable source; the Result sits in the second slot of a Pair.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

public final class WriteStorageErrorType implements io.reactivex.CompletableOnSubscribe {

    public final Throwable error;
    public final Pair payload;

    public WriteStorageErrorType(Pair pair, Throwable th) {
        payload = pair;
        error = th;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        GeneralHelpers.checkPairThrowableArgs(payload, "$data", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            ((io.flutter.plugin.common.MethodChannel.Result) payload.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            // Whatever failed, subscribers get the same shared storage exception with no cause
            // attached.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
