/*
 * Sends an error reply whose code is the stored Throwable's simple class name to the
 * MethodChannel.Result held as the Pair's second element. It then completes the Completable; the
 * message and details are null.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import app.util.GeneralHelpers;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class StorageWriteRetry implements CompletableOnSubscribe {
    public final Pair data;
    public final Throwable e;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Pair data = this.data;
        Throwable e = this.e;
        GeneralHelpers.checkPairThrowableArgs(data, "$data", e, "$e", emitter, "emitter");

        // Exceptions from the cast or the reply are caught and replaced by the shared
        // MainViewModelUnableToWriteStorageMethodException.INSTANCE.
        try {
            ((MethodChannel.Result) data.getSecond()).error(e.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError((Throwable) MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }

    }

    public StorageWriteRetry(Pair data, Throwable e) {
        this.data = data;
        this.e = e;
    }
}
