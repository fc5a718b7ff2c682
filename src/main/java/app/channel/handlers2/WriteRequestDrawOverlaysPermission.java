package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestDrawOverlaysMethodException;

/**
 * The emitter is completed only after the b call returns. If that call throws, the emitter gets
 * INSTANCE and a() is skipped.
 */
public final class WriteRequestDrawOverlaysPermission implements f.b.e_2 {

    public final Throwable error;
    public final f.a.c.a.g_2.d_2 result;

    public WriteRequestDrawOverlaysPermission(f.a.c.a.g_2.d_2 result, Throwable th) {
        this.result = result;
        this.error = th;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        GeneralHelpers.checkResultThrowableArgs(result, "$result", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            // The message text is dropped; only the simple name goes out.
            result.b(error.getClass().getSimpleName(), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception e) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteRequestDrawOverlaysMethodException.INSTANCE);
        }
    }
}
