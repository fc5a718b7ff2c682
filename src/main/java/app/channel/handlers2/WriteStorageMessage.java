package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

/**
 * Uses String.valueOf(error), so both the full class name and the message are sent, unlike the
 * name-only storage writers.
 */
public final class WriteStorageMessage implements f.b.e_2 {

    public final Throwable error;
    public final Pair payload;

    public WriteStorageMessage(Pair pair, Throwable th) {
        payload = pair;
        error = th;
    }

    /**
     * E.g. "java.io.IOException: disk full"; with no message, just the class name.
     */
    @Override
    public final void a(f.b.c_2 emitter) {
        GeneralHelpers.checkPairThrowableArgs(payload, "$data", error, "$e", emitter, "emitter");

        // reply to the channel with the error's text, then complete
        try {
            ((f.a.c.a.g_2.d_2) payload.getSecond()).b(String.valueOf(error), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception e) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
