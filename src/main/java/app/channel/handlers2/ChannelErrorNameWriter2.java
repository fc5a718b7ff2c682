/*
 * Converts a caught error into a Flutter error reply for the call carried by a pair, as the
 * subscribe body of an RxJava Completable.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Reports the error's class name on the pair's result; fails the emitter if that write throws.
public final class ChannelErrorNameWriter2 implements CompletableOnSubscribe {
    public final Pair $data;
    public final Throwable $e;

    public ChannelErrorNameWriter2(Pair data, Throwable e) {
        this.$data = data;
        this.$e = e;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        try {
            ((MethodChannel.Result) $data.getSecond()).error($e.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception ignored) {
            // onComplete is skipped when the reply throws, so subscribers see either completion or
            // this shared exception, never the original cause.
            emitter.onError(MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }
    }
}
