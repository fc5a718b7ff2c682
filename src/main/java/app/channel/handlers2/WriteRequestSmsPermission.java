package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestSmsPermissionMethodException;

/**
 * Error subclasses escape the catch below, which only handles Exception. They propagate out of a()
 * without reaching the emitter.
 */
public final class WriteRequestSmsPermission implements f.b.e_2 {

    public final Throwable error;
    public final f.a.c.a.g_2.d_2 result;

    public WriteRequestSmsPermission(f.a.c.a.g_2.d_2 result, Throwable th) {
        this.result = result;
        this.error = th;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        GeneralHelpers.checkResultThrowableArgs(result, "$result", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            // Only the simple name is sent, e.g. "SecurityException", not its message.
            this.result.b(this.error.getClass().getSimpleName(), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception e) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteRequestSmsPermissionMethodException.INSTANCE);
        }
    }
}
