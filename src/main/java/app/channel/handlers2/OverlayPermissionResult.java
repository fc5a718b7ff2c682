/*
 * Sends a stored canDrawOverlays Boolean as the success reply of a Flutter MethodChannel call,
 * then completes the Completable. The check call runs first on the reply handle, the value and the
 * emitter, each with its label.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCanDrawOverlaysMethodException;

import app.util.GeneralHelpers;

public final class OverlayPermissionResult implements io.reactivex.CompletableOnSubscribe {
    public final io.flutter.plugin.common.MethodChannel.Result result;
    public final Boolean canDrawOverlays;

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        io.flutter.plugin.common.MethodChannel.Result result = this.result;
        Boolean canDrawOverlays = this.canDrawOverlays;
        GeneralHelpers.checkBooleanArgs(result, "$result", canDrawOverlays, "$canDrawOverlays", emitter, "emitter");

        // The Boolean goes to Dart unchanged. If success throws, the exception is swallowed and
        // the fixed MainViewModelUnableToWriteCanDrawOverlaysMethodException.INSTANCE is emitted,
        // so the Completable never completes normally in that case.
        try {
            result.success(canDrawOverlays);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError((Throwable) MainViewModelUnableToWriteCanDrawOverlaysMethodException.INSTANCE);
        }

    }

    public OverlayPermissionResult(io.flutter.plugin.common.MethodChannel.Result result, Boolean canDrawOverlays) {
        this.result = result;
        this.canDrawOverlays = canDrawOverlays;
    }
}
