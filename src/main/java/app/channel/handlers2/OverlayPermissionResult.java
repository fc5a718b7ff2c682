package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCanDrawOverlaysMethodException;

import app.util.GeneralHelpers;

/**
 * Passes canDrawOverlays to result.c, then completes the emitter.
 */
public final class OverlayPermissionResult implements f.b.e_2 {
    public final f.a.c.a.g_2.d_2 result;
    public final Boolean canDrawOverlays;

    @Override
    public final void a(f.b.c_2 emitter) {
        f.a.c.a.g_2.d_2 result = this.result;
        Boolean canDrawOverlays = this.canDrawOverlays;
        GeneralHelpers.checkBooleanArgs(result, "$result", canDrawOverlays, "$canDrawOverlays", emitter, "emitter");

        try {
            // The boxed Boolean goes through unchanged, so a null value is not read as false here.
            result.c(canDrawOverlays);
            // Inside the try, so a throw from emitter.a is also reported through emitter.b.
            emitter.a();
        } catch (Exception ex) {
            // All failures collapse into one shared exception instance; the cause is discarded.
            emitter.b((Throwable) MainViewModelUnableToWriteCanDrawOverlaysMethodException.INSTANCE);
        }

    }

    public OverlayPermissionResult(f.a.c.a.g_2.d_2 result, Boolean canDrawOverlays) {
        this.result = result;
        this.canDrawOverlays = canDrawOverlays;
    }
}
