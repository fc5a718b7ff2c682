/*
 * Turns a stored Throwable into a Flutter channel error reply coded by its simple class name,
 * using the Result kept as a Pair's second element, and completes this RxJava Completable source
 * afterwards.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WriteStorageSimpleName implements CompletableOnSubscribe {

    public final Throwable error;
    public final Pair payload;

    public WriteStorageSimpleName(Pair pair, Throwable th) {
        payload = pair;
        error = th;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Runs before the try, so anything it throws leaves subscribe untranslated.
        GeneralHelpers.checkPairThrowableArgs(payload, "$data", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            ((MethodChannel.Result) payload.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            // Reply failures and cast failures become the shared storage exception.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
