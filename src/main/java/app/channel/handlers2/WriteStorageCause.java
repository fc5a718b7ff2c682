/*
 * Reports a stored Throwable to Dart as a Flutter channel error coded by its simple class name,
 * then completes this RxJava Completable source.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

public final class WriteStorageCause implements io.reactivex.CompletableOnSubscribe {

    public final Throwable error;
    public final Pair payload;

    public WriteStorageCause(Pair pair, Throwable th) {
        payload = pair;
        error = th;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        // Runs outside the try, so its exceptions are not mapped to the storage exception.
        GeneralHelpers.checkPairThrowableArgs(payload, "$data", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            ((io.flutter.plugin.common.MethodChannel.Result) payload.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            // The caught exception is discarded, and only the shared instance reaches subscribers.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
