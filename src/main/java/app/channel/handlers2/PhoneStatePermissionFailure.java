/*
 * Sends a stored Throwable back to a Flutter MethodChannel call as an error reply and completes
 * the Completable afterwards. The error code is the simple class name, for example
 * "IllegalStateException", with null message and details.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckPhoneStatePermissionMethodException;

import app.util.GeneralHelpers;

public final class PhoneStatePermissionFailure implements io.reactivex.CompletableOnSubscribe {
    public final io.flutter.plugin.common.MethodChannel.Result result;
    public final Throwable e;

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        io.flutter.plugin.common.MethodChannel.Result result = this.result;
        Throwable e = this.e;
        GeneralHelpers.checkResultThrowableArgs(result, "$result", e, "$e", emitter, "emitter");

        try {
            result.error(e.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError((Throwable) MainViewModelUnableToWriteCheckPhoneStatePermissionMethodException.INSTANCE);
        }

    }

    public PhoneStatePermissionFailure(io.flutter.plugin.common.MethodChannel.Result result, Throwable e) {
        this.result = result;
        this.e = e;
    }
}
