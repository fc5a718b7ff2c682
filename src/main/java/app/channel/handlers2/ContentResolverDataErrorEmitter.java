/*
 * Fails a pending Flutter method call, taking the reply handle from the pair's second value and
 * sending the stored error's simple class name as the code, with null message and details, then
 * completing. For example an IllegalStateException is reported as code "IllegalStateException".
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteContentResolverMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class ContentResolverDataErrorEmitter implements CompletableOnSubscribe {
    public final Pair data;
    public final Throwable error;

    public ContentResolverDataErrorEmitter(Pair data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // A null error or wrong second value type throws here and becomes the shared
        // content-resolver write error.
        try {
            ((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteContentResolverMethodException.INSTANCE);
        }
    }
}
