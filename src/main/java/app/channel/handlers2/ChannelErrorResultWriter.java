/*
 * Delivers an error reply straight to a Flutter result as an RxJava Completable body; unlike the
 * pair-based writers it holds the result itself.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

// Reports the error's class name on the result; fails the emitter if that write throws.
public final class ChannelErrorResultWriter implements io.reactivex.CompletableOnSubscribe {
    public final io.flutter.plugin.common.MethodChannel.Result $result;
    public final Throwable $e;

    public ChannelErrorResultWriter(io.flutter.plugin.common.MethodChannel.Result result, Throwable e) {
        this.$result = result;
        this.$e = e;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        try {
            io.flutter.plugin.common.MethodChannel.Result result = $result;
            // The code is the simple class name and message and details stay null, so the Dart
            // side gets only the type, e.g. "TimeoutException" for
            // java.util.concurrent.TimeoutException.
            result.error($e.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception ignored) {
            // A null $result or $e throws inside the try and is reported as this shared
            // channel-write exception.
            emitter.onError(MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }
    }
}
