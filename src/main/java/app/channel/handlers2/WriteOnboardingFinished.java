/*
 * Sends a stored Boolean back to Dart through the MethodChannel.Result kept as the second element
 * of a Pair, as the work of an RxJava Completable source that completes afterwards.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WriteOnboardingFinished implements CompletableOnSubscribe {

    public final Boolean flag;
    public final Pair payload;

    public WriteOnboardingFinished(Pair pair, Boolean bool) {
        payload = pair;
        flag = bool;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Lies outside the try, so an exception thrown here is not converted to the storage
        // exception.
        GeneralHelpers.checkPairBooleanArgs(payload, "$data", flag, "$isOnboardingFinished", emitter, "emitter");

        // reply to the channel with the flag, then complete
        try {
            ((MethodChannel.Result) payload.getSecond()).success(flag);
            emitter.onComplete();
        } catch (Exception e) {
            // Cast failures and reply failures both end here.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
