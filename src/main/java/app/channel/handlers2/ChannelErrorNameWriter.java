/*
 * Forwards a failure to the Flutter call held in a pair as an error reply, inside an RxJava
 * Completable that completes after the reply.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Reports the error's class name on the pair's result; fails the emitter if that write throws.
public final class ChannelErrorNameWriter implements CompletableOnSubscribe {
    /**
     * Its second item must be a MethodChannel.Result; the first is not read here.
     */
    public final Pair $data;
    public final Throwable $e;

    public ChannelErrorNameWriter(Pair data, Throwable e) {
        this.$data = data;
        this.$e = e;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        try {
            ((MethodChannel.Result) $data.getSecond()).error($e.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception ignored) {
            // Failures here, including a wrong second item, surface as the shared method-channel
            // write exception rather than the original cause.
            emitter.onError(MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }
    }
}
