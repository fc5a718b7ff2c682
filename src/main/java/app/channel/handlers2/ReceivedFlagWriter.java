/*
 * Replies to the Flutter call in a pair with a stored Boolean, as the body of an RxJava
 * Completable that completes after success returns.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Sends the received flag as the pair's result; fails the emitter if that write throws.
public final class ReceivedFlagWriter implements CompletableOnSubscribe {
    /**
     * Sent unchanged, so true, false and null all reach the caller as given.
     */
    public final Boolean $received;
    public final Pair $data;

    public ReceivedFlagWriter(Pair data, Boolean received) {
        this.$data = data;
        this.$received = received;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        try {
            ((MethodChannel.Result) $data.getSecond()).success($received);
            emitter.onComplete();
        } catch (Exception ignored) {
            // Swallows the reply's exception and emits the shared storage-write exception instead
            // of completing.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
