/*
 * Sends an error reply to a Flutter MethodChannel call held as the Pair's second element and
 * completes the Completable. The error code is the full string form of the stored Throwable, not
 * just its class name.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import app.util.GeneralHelpers;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class StorageWriteStringRetry implements CompletableOnSubscribe {
    public final Pair data;
    public final Throwable e;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Pair data = this.data;
        Throwable e = this.e;
        GeneralHelpers.checkPairThrowableArgs(data, "$data", e, "$e", emitter, "emitter");

        try {
            ((MethodChannel.Result) data.getSecond()).error(String.valueOf(e), null, null);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError((Throwable) MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }

    }

    public StorageWriteStringRetry(Pair data, Throwable e) {
        this.data = data;
        this.e = e;
    }
}
