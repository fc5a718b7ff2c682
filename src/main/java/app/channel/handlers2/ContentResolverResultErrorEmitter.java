/*
 * Fails a pending Flutter method call through the held reply handle, using the stored error's
 * simple class name as the error code and null message and details, then completes the
 * Completable. Each subscription sends the reply again.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteContentResolverMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class ContentResolverResultErrorEmitter implements CompletableOnSubscribe {
    public final MethodChannel.Result result;
    public final Throwable error;

    public ContentResolverResultErrorEmitter(MethodChannel.Result result, Throwable error) {
        this.result = result;
        this.error = error;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Any exception while replying, including one from a null error, is replaced by the shared
        // content-resolver write error.
        try {
            result.error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteContentResolverMethodException.INSTANCE);
        }
    }
}
