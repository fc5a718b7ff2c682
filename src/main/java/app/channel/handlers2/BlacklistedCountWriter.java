/*
 * Packages the reply to a blacklisted-count query as an RxJava Completable body: on subscribe the
 * stored count goes to the Flutter result held in the pair, and completion follows that write.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Sends the blacklisted number count as the pair's result; fails the emitter if that write throws.
public final class BlacklistedCountWriter implements CompletableOnSubscribe {
    public final Integer $blacklistedNumbersCount;
    /**
     * Only the second item is read, cast to MethodChannel.Result; the first item is never used
     * here.
     */
    public final Pair $data;

    public BlacklistedCountWriter(Pair data, Integer blacklistedNumbersCount) {
        this.$data = data;
        this.$blacklistedNumbersCount = blacklistedNumbersCount;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        try {
            ((MethodChannel.Result) $data.getSecond()).success($blacklistedNumbersCount);
            emitter.onComplete();
        } catch (Exception ignored) {
            // A null pair or a second item that is not a Result also lands here, through a
            // NullPointerException or ClassCastException, and becomes the shared storage-write
            // failure.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
