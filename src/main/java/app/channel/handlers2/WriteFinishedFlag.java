/*
 * Turns a Boolean into a Flutter channel success reply inside an RxJava Completable; the Result
 * comes from the second element of the stored Pair, and the stream completes after replying.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WriteFinishedFlag implements CompletableOnSubscribe {

    public final Boolean flag;
    /**
     * Only its second element is read, and it must hold a MethodChannel.Result or the cast in
     * subscribe fails.
     */
    public final Pair payload;

    public WriteFinishedFlag(Pair pair, Boolean bool) {
        payload = pair;
        flag = bool;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {

        GeneralHelpers.checkPairBooleanArgs(payload, "$data", flag, "$finished", emitter, "emitter");

        // reply to the channel with the flag, then complete
        try {
            ((MethodChannel.Result) payload.getSecond()).success(flag);
            emitter.onComplete();
        } catch (Exception e) {
            // Failure maps to the shared storage exception, and the original is dropped.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
