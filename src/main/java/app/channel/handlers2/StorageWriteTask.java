/*
 * Casts the stored Pair's second element to a Flutter MethodChannel.Result and sends an error
 * coded with the Throwable's simple class name. It then completes the Completable.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import app.util.GeneralHelpers;

import kotlin.Pair;

public final class StorageWriteTask implements io.reactivex.CompletableOnSubscribe {
    public final Pair data;
    public final Throwable e;

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        Pair data = this.data;
        Throwable e = this.e;
        GeneralHelpers.checkPairThrowableArgs(data, "$data", e, "$e", emitter, "emitter");

        // Any exception inside this block is surfaced only as
        // MainViewModelUnableToWriteStorageMethodException.INSTANCE, and its cause is not kept.
        try {
            ((io.flutter.plugin.common.MethodChannel.Result) data.getSecond()).error(e.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError((Throwable) MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }

    }

    public StorageWriteTask(Pair data, Throwable e) {
        this.data = data;
        this.e = e;
    }
}
