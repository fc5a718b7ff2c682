/*
 * Answers a pending Flutter method call with the stored call-blocking flag and then completes the
 * Completable, once per subscription. The reply handle comes from the second value of the pair.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class CallBlockingEnabledEmitter implements CompletableOnSubscribe {

    /**
     * Only the second value is read, and it must be a MethodChannel.Result.
     */
    public final Pair data;
    public final Boolean callBlockingEnabled;

    public CallBlockingEnabledEmitter(Pair data, Boolean callBlockingEnabled) {
        this.data = data;
        this.callBlockingEnabled = callBlockingEnabled;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // A wrong second value type fails the cast, and that or any exception from the reply is
        // replaced by the shared storage-write error instance.
        try {
            ((MethodChannel.Result) data.getSecond()).success(callBlockingEnabled);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
