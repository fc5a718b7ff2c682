/*
 * Answers a Flutter method call with an error reply naming the stored Throwable's class, using the
 * Result in a Pair's second slot, then completes this RxJava Completable source.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WriteStorageDetail implements CompletableOnSubscribe {

    public final Throwable error;
    public final Pair payload;

    public WriteStorageDetail(Pair pair, Throwable th) {
        payload = pair;
        error = th;
    }

    /**
     * For a java.io.FileNotFoundException the error code sent is "FileNotFoundException"; the
     * exception's message is not forwarded and details are null.
     */
    @Override
    public final void subscribe(CompletableEmitter emitter) {
        GeneralHelpers.checkPairThrowableArgs(payload, "$data", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            ((MethodChannel.Result) payload.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            // Cast, null-error and reply failures all end here as one shared exception.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
