/*
 * Sends a stored Boolean back to Dart as a successful Flutter channel reply when this RxJava
 * Completable source is subscribed, then completes.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WriteBlockUnknownCallerEnabled implements CompletableOnSubscribe {

    public final Boolean flag;
    public final Pair payload;

    public WriteBlockUnknownCallerEnabled(Pair pair, Boolean bool) {
        payload = pair;
        flag = bool;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        GeneralHelpers.checkPairBooleanArgs(payload, "$data", flag, "$isBlockUnknownCallerEnabled",
                emitter, "emitter");

        // reply to the channel with the flag, then complete
        try {
            ((MethodChannel.Result) payload.getSecond()).success(flag);
            // Runs only after success returns normally, so completion means the reply went out.
            emitter.onComplete();
        } catch (Exception e) {
            // A ClassCastException from a second Pair element that is not a MethodChannel.Result
            // also lands here, and it is replaced by the shared exception without its cause.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
