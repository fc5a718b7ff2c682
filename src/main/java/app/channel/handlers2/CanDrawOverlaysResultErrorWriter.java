/*
 * Turns a failure from an overlay-permission check into a Flutter error reply, run as an RxJava
 * Completable body that completes once the reply is sent.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCanDrawOverlaysMethodException;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Reports the error's class name on the result; fails the emitter if that write throws.
public final class CanDrawOverlaysResultErrorWriter implements CompletableOnSubscribe {
    public final MethodChannel.Result $result;
    public final Throwable $e;

    public CanDrawOverlaysResultErrorWriter(MethodChannel.Result result, Throwable e) {
        this.$result = result;
        this.$e = e;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        try {
            MethodChannel.Result result = $result;
            // The error code is only the simple class name, with null message and details; for
            // example a java.lang.SecurityException becomes the code "SecurityException" and its
            // message is dropped.
            result.error($e.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception ignored) {
            // Also reached when $e is null, because getClass then throws a NullPointerException
            // before any reply is sent.
            emitter.onError(MainViewModelUnableToWriteCanDrawOverlaysMethodException.INSTANCE);
        }
    }
}
