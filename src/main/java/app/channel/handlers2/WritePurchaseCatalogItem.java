/*
 * Passes a stored Throwable to Dart as a Flutter channel error when this RxJava Completable source
 * is subscribed, and completes once the reply call returns.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWritePurchaseCatalogItemMethodException;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WritePurchaseCatalogItem implements CompletableOnSubscribe {

    public final Throwable error;
    public final MethodChannel.Result result;

    public WritePurchaseCatalogItem(MethodChannel.Result result, Throwable th) {
        this.result = result;
        this.error = th;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {

        GeneralHelpers.checkResultThrowableArgs(result, "$result", error, "$e", emitter, "emitter");

        // reply to the channel with the error's text, then complete
        try {
            // The code is the full toString text: an IllegalStateException with message "closed"
            // gives "java.lang.IllegalStateException: closed", and one without a message gives
            // just the class name.
            result.error(String.valueOf(error), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            // The original failure is not attached to the shared exception.
            emitter.onError(MainViewModelUnableToWritePurchaseCatalogItemMethodException.INSTANCE);
        }
    }
}
