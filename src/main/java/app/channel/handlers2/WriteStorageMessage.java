/*
 * Reports a stored Throwable to Dart as a Flutter channel error whose code is its full toString
 * text, then completes this RxJava Completable source; the Result is the Pair's second element.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WriteStorageMessage implements CompletableOnSubscribe {

    public final Throwable error;
    public final Pair payload;

    public WriteStorageMessage(Pair pair, Throwable th) {
        payload = pair;
        error = th;
    }

    /**
     * For new java.io.IOException("no space") the code is "java.io.IOException: no space", and a
     * null error yields "null" rather than throwing.
     */
    @Override
    public final void subscribe(CompletableEmitter emitter) {
        GeneralHelpers.checkPairThrowableArgs(payload, "$data", error, "$e", emitter, "emitter");

        // reply to the channel with the error's text, then complete
        try {
            ((MethodChannel.Result) payload.getSecond()).error(String.valueOf(error), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
