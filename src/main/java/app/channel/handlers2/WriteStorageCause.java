package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

/**
 * The text sent is the simple name of error itself; getCause() is never consulted.
 */
public final class WriteStorageCause implements f.b.e_2 {

    public final Throwable error;
    public final Pair payload;

    public WriteStorageCause(Pair pair, Throwable th) {
        payload = pair;
        error = th;
    }

    /**
     * If a() throws after b returns, the catch still runs and the emitter also receives INSTANCE.
     */
    @Override
    public final void a(f.b.c_2 emitter) {
        GeneralHelpers.checkPairThrowableArgs(payload, "$data", error, "$e", emitter, "emitter");

        // reply to the channel with the error's class name, then complete
        try {
            ((f.a.c.a.g_2.d_2) payload.getSecond()).b(error.getClass().getSimpleName(), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception e) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
