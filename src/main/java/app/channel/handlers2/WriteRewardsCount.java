/*
 * Returns a stored Integer to Dart as a successful Flutter channel reply, through the Result kept
 * as the second element of a Pair, and then completes this RxJava Completable source.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WriteRewardsCount implements CompletableOnSubscribe {

    public final Integer count;
    public final Pair payload;

    public WriteRewardsCount(Pair pair, Integer num) {
        payload = pair;
        count = num;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        GeneralHelpers.checkPairIntegerArgs(payload, "$data", count, "$rewardsCount",
                emitter, "emitter");

        // reply to the channel with the count, then complete
        try {
            ((MethodChannel.Result) payload.getSecond()).success(count);
            // Only reached after success returns, so completion signals that the count was handed
            // to the channel.
            emitter.onComplete();
        } catch (Exception e) {
            // A failed cast or reply becomes the shared storage exception.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
