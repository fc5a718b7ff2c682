package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckContactsPermissionMethodException;

import app.util.GeneralHelpers;

/**
 * Passes isGranted to result.c, then completes the emitter.
 */
public final class ContactsPermissionEmitter implements f.b.e_2 {
    public final f.a.c.a.g_2.d_2 result;
    public final Boolean isGranted;

    @Override
    public final void a(f.b.c_2 emitter) {
        f.a.c.a.g_2.d_2 result = this.result;
        Boolean isGranted = this.isGranted;
        GeneralHelpers.checkBooleanArgs(result, "$result", isGranted, "$isGranted", emitter, "emitter");

        try {
            // The boxed Boolean is passed as is; null is not turned into false here.
            result.c(isGranted);
            // This sits inside the try, so a throw from emitter.a also ends in emitter.b.
            emitter.a();
        } catch (Exception ex) {
            // Every failure maps to one shared instance; the caught exception is discarded.
            emitter.b((Throwable) MainViewModelUnableToWriteCheckContactsPermissionMethodException.INSTANCE);
        }

    }

    public ContactsPermissionEmitter(f.a.c.a.g_2.d_2 result, Boolean isGranted) {
        this.result = result;
        this.isGranted = isGranted;
    }
}
