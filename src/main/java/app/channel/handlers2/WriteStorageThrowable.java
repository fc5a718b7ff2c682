/*
 * Sends the stored Throwable's simple class name to Dart as a Flutter method-channel error code
 * and then completes this RxJava Completable source; the Result comes from the second element of a
 * Pair.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WriteStorageThrowable implements CompletableOnSubscribe {

    public final Throwable error;
    public final Pair payload;

    public WriteStorageThrowable(Pair pair, Throwable th) {
        payload = pair;
        error = th;
    }

    /**
     * An IllegalArgumentException is reported as "IllegalArgumentException", with null message and
     * details.
     */
    @Override
    public final void subscribe(CompletableEmitter emitter) {
        GeneralHelpers.checkPairThrowableArgs(payload, "$data", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            ((MethodChannel.Result) payload.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            // The exception caught here is dropped in favour of one shared instance.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
