/*
 * Replies to a Flutter MethodChannel call with an error built from a stored Throwable. The reply
 * handle is the second element of a kotlin Pair, and the first element is never read here. The
 * Completable completes on success.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import app.util.GeneralHelpers;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class MethodChannelWriteFallback implements CompletableOnSubscribe {
    public final Pair data;
    public final Throwable e;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Pair data = this.data;
        Throwable e = this.e;
        GeneralHelpers.checkPairThrowableArgs(data, "$data", e, "$e", emitter, "emitter");

        // The cast sits inside the try, so a second element that is not a MethodChannel.Result
        // ends as the onError signal, just like a failed reply.
        try {
            ((MethodChannel.Result) data.getSecond()).error(e.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError((Throwable) MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }

    }

    public MethodChannelWriteFallback(Pair data, Throwable e) {
        this.data = data;
        this.e = e;
    }
}
