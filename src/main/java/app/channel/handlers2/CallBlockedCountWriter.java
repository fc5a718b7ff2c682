/*
 * Turns a blocked-call count into a Completable source: subscribing replies to the Flutter call
 * carried in the pair and then completes.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Sends the blocked call count as the pair's result; fails the emitter if that write throws.
public final class CallBlockedCountWriter implements CompletableOnSubscribe {
    /**
     * Passed to success unchanged, so a null Integer is forwarded as null rather than zero.
     */
    public final Integer $callBlockedCount;
    public final Pair $data;

    public CallBlockedCountWriter(Pair data, Integer callBlockedCount) {
        this.$data = data;
        this.$callBlockedCount = callBlockedCount;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        try {
            ((MethodChannel.Result) $data.getSecond()).success($callBlockedCount);
            emitter.onComplete();
        } catch (Exception ignored) {
            // Any exception from the cast or the reply is swallowed and replaced by the shared
            // storage-write exception, so the cause is lost.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
