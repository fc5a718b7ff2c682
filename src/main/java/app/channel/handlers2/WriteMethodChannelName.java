package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import kotlin.Pair;

/**
 * The text is built from error's class, not its message, so two errors of one type look identical.
 */
public final class WriteMethodChannelName implements f.b.e_2 {

    public final Throwable error;
    public final Pair payload;

    public WriteMethodChannelName(Pair pair, Throwable th) {
        payload = pair;
        error = th;
    }

    /**
     * E.g. "IllegalStateException" for any IllegalStateException, whatever its text.
     */
    @Override
    public final void a(f.b.c_2 emitter) {
        GeneralHelpers.checkPairThrowableArgs(payload, "$data", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            ((f.a.c.a.g_2.d_2) payload.getSecond()).b(error.getClass().getSimpleName(), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception e) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }
    }
}
