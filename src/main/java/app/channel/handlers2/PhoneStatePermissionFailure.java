package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckPhoneStatePermissionMethodException;

import app.util.GeneralHelpers;

/**
 * Reports e's simple class name to result.b, then completes the emitter.
 */
public final class PhoneStatePermissionFailure implements f.b.e_2 {
    public final f.a.c.a.g_2.d_2 result;
    public final Throwable e;

    @Override
    public final void a(f.b.c_2 emitter) {
        f.a.c.a.g_2.d_2 result = this.result;
        Throwable e = this.e;
        GeneralHelpers.checkResultThrowableArgs(result, "$result", e, "$e", emitter, "emitter");

        try {
            // Sends only the simple name, for example "SecurityException" for
            // java.lang.SecurityException, without the message.
            result.b(e.getClass().getSimpleName(), null, null);
            emitter.a();
        } catch (Exception ex) {
            // Any failure here is replaced by one shared exception instance.
            emitter.b((Throwable) MainViewModelUnableToWriteCheckPhoneStatePermissionMethodException.INSTANCE);
        }

    }

    public PhoneStatePermissionFailure(f.a.c.a.g_2.d_2 result, Throwable e) {
        this.result = result;
        this.e = e;
    }
}
