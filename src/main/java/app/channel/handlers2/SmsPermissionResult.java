/*
 * Writes a stored isGranted Boolean as the success reply of a Flutter MethodChannel call, then
 * completes the Completable. Fields are set only in the constructor and are read again for each
 * subscription.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckSmsPermissionMethodException;

import app.util.GeneralHelpers;

public final class SmsPermissionResult implements io.reactivex.CompletableOnSubscribe {
    public final io.flutter.plugin.common.MethodChannel.Result result;
    public final Boolean isGranted;

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        io.flutter.plugin.common.MethodChannel.Result result = this.result;
        Boolean isGranted = this.isGranted;
        GeneralHelpers.checkBooleanArgs(result, "$result", isGranted, "$isGranted", emitter, "emitter");

        try {
            result.success(isGranted);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError((Throwable) MainViewModelUnableToWriteCheckSmsPermissionMethodException.INSTANCE);
        }

    }

    public SmsPermissionResult(io.flutter.plugin.common.MethodChannel.Result result, Boolean isGranted) {
        this.result = result;
        this.isGranted = isGranted;
    }
}
