/*
 * Reports a stored Throwable to a Flutter MethodChannel call whose reply handle is the second
 * element of a kotlin Pair. The error code is the exception's simple class name, and the
 * Completable completes after the reply is sent.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import app.util.GeneralHelpers;

import kotlin.Pair;

public final class MethodChannelWriteTask implements io.reactivex.CompletableOnSubscribe {
    public final Pair data;
    public final Throwable e;

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        Pair data = this.data;
        Throwable e = this.e;
        GeneralHelpers.checkPairThrowableArgs(data, "$data", e, "$e", emitter, "emitter");

        // A failed cast or reply is caught and turned into the single shared
        // MainViewModelUnableToWriteMethodChannelException.INSTANCE error.
        try {
            ((io.flutter.plugin.common.MethodChannel.Result) data.getSecond()).error(e.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError((Throwable) MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }

    }

    public MethodChannelWriteTask(Pair data, Throwable e) {
        this.data = data;
        this.e = e;
    }
}
