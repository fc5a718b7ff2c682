package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckSmsPermissionMethodException;

import app.util.GeneralHelpers;

/**
 * Passes isGranted to result.c, then completes the emitter.
 */
public final class SmsPermissionResult implements f.b.e_2 {
    public final f.a.c.a.g_2.d_2 result;
    public final Boolean isGranted;

    @Override
    public final void a(f.b.c_2 emitter) {
        f.a.c.a.g_2.d_2 result = this.result;
        Boolean isGranted = this.isGranted;
        GeneralHelpers.checkBooleanArgs(result, "$result", isGranted, "$isGranted", emitter, "emitter");

        try {
            // The boxed Boolean is forwarded as is; null is not converted to false here.
            result.c(isGranted);
            // Because this sits in the try, a failure here also leads to emitter.b.
            emitter.a();
        } catch (Exception ex) {
            // The caught exception is dropped in favour of one shared instance.
            emitter.b((Throwable) MainViewModelUnableToWriteCheckSmsPermissionMethodException.INSTANCE);
        }

    }

    public SmsPermissionResult(f.a.c.a.g_2.d_2 result, Boolean isGranted) {
        this.result = result;
        this.isGranted = isGranted;
    }
}
