/*
 * Replies with an error to the MethodChannel.Result in the Pair's second slot, then completes the
 * Completable. The error code is String.valueOf of the stored Throwable, so it carries the full
 * class name and any message.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import app.util.GeneralHelpers;

import kotlin.Pair;

public final class StorageWriteStringTask implements io.reactivex.CompletableOnSubscribe {
    public final Pair data;
    public final Throwable e;

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        Pair data = this.data;
        Throwable e = this.e;
        GeneralHelpers.checkPairThrowableArgs(data, "$data", e, "$e", emitter, "emitter");

        try {
            ((io.flutter.plugin.common.MethodChannel.Result) data.getSecond()).error(String.valueOf(e), null, null);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError((Throwable) MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }

    }

    public StorageWriteStringTask(Pair data, Throwable e) {
        this.data = data;
        this.e = e;
    }
}
