package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestContactsPermissionMethodException;

/**
 * The result is held directly. Error subclasses thrown in the try are not caught and escape a()
 * without reaching the emitter.
 */
public final class WriteRequestContactsPermission implements f.b.e_2 {

    public final Throwable error;
    public final f.a.c.a.g_2.d_2 result;

    public WriteRequestContactsPermission(f.a.c.a.g_2.d_2 result, Throwable th) {
        this.result = result;
        error = th;
    }

    @Override
    public final void a(f.b.c_2 emitter) {

        GeneralHelpers.checkResultThrowableArgs(result, "$result", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            // E.g. a SecurityException is sent as "SecurityException".
            result.b(error.getClass().getSimpleName(), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception e) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteRequestContactsPermissionMethodException.INSTANCE);
        }
    }
}
