/*
 * Answers a Flutter method call with a stored Boolean when this RxJava Completable source is
 * subscribed, holding the MethodChannel.Result directly rather than inside a Pair.
 */
package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCallScreeningMethodException;

public final class WriteCallScreeningRoleHeld implements io.reactivex.CompletableOnSubscribe {

    public final io.flutter.plugin.common.MethodChannel.Result result;
    public final Boolean flag;

    public WriteCallScreeningRoleHeld(io.flutter.plugin.common.MethodChannel.Result result, Boolean bool) {
        this.result = result;
        this.flag = bool;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {

        // Runs before the try, so anything it throws escapes subscribe instead of becoming the
        // call-screening exception.
        GeneralHelpers.checkBooleanArgs(result, "$result", flag, "$isCallScreeningRoleHeld",
                emitter, "emitter");

        // reply to the channel with the flag, then complete
        try {
            result.success(flag);
            emitter.onComplete();
        } catch (Exception e) {
            // Any exception from success is swapped for one shared instance, so the original cause
            // is lost to subscribers.
            emitter.onError(MainViewModelUnableToWriteCallScreeningMethodException.INSTANCE);
        }
    }
}
