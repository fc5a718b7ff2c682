package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import kotlin.Pair;

/**
 * Only payload's second element is read; a wrong type makes the cast throw, so the emitter gets
 * INSTANCE.
 */
public final class WriteMethodChannelError implements f.b.e_2 {

    public final Throwable error;
    public final Pair payload;

    public WriteMethodChannelError(Pair pair, Throwable th) {
        payload = pair;
        error = th;
    }

    /**
     * Sends only the simple name, e.g. "IOException", never the message.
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
