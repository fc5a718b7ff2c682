/*
 * Reports a stored Throwable to Dart as a Flutter channel error when this RxJava Completable
 * source is subscribed, then completes so the caller's chain can continue.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteGetCatalogItemMethodException;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WriteGetCatalogItem implements CompletableOnSubscribe {

    public final Throwable error;
    public final MethodChannel.Result result;

    public WriteGetCatalogItem(MethodChannel.Result result, Throwable th) {
        this.result = result;
        error = th;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        GeneralHelpers.checkResultThrowableArgs(result, "$result", error, "$e", emitter, "emitter");

        // reply to the channel with the error's text, then complete
        try {
            // The error code is the Throwable's toString, so new IOException("disk full") gives
            // "java.io.IOException: disk full", and a null error gives "null" without throwing.
            this.result.error(String.valueOf(error), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            // A failed reply becomes the shared catalog-item exception, and the cause is not kept.
            emitter.onError(MainViewModelUnableToWriteGetCatalogItemMethodException.INSTANCE);
        }
    }
}
