/*
 * Fails a pending Flutter method call whose reply handle is the pair's second value, reporting the
 * stored error's simple class name as the code with null message and details, then completes. A
 * NumberFormatException, say, gives code "NumberFormatException".
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class MethodChannelDataErrorEmitter implements CompletableOnSubscribe {
    public final Pair data;
    public final Throwable error;

    public MethodChannelDataErrorEmitter(Pair data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // A null error, a non-result second value or a failing reply all end in the shared
        // method-channel write error.
        try {
            ((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }
    }
}
