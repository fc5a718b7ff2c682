/*
 * Sends a failure's class name to the Flutter call held in a pair, packaged as an RxJava
 * Completable body that completes after replying.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import kotlin.Pair;

// Reports the error's class name on the pair's result; fails the emitter if that write throws.
public final class ChannelErrorNameWriter3 implements io.reactivex.CompletableOnSubscribe {
    public final Pair $data;
    public final Throwable $e;

    public ChannelErrorNameWriter3(Pair data, Throwable e) {
        this.$data = data;
        this.$e = e;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        try {
            ((io.flutter.plugin.common.MethodChannel.Result) $data.getSecond()).error($e.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception ignored) {
            // The getSecond call, the cast and the reply all sit inside the try, so any of them
            // failing produces this shared exception.
            emitter.onError(MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }
    }
}
