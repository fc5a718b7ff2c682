/*
 * Hands a stored Integer back to Dart as a Flutter channel success and completes this RxJava
 * Completable source; the Result is the second element of the stored Pair.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WriteScamsAvoidedCount implements CompletableOnSubscribe {

    public final Integer count;
    /**
     * Its first element is never read here, and a second element that is not a Result makes the
     * cast in subscribe throw, which the catch turns into the storage exception.
     */
    public final Pair payload;

    public WriteScamsAvoidedCount(Pair pair, Integer num) {
        payload = pair;
        count = num;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        GeneralHelpers.checkPairIntegerArgs(payload, "$data", count, "$scamsAvoidedCount", emitter, "emitter");

        // reply to the channel with the count, then complete
        try {
            ((MethodChannel.Result) payload.getSecond()).success(count);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
