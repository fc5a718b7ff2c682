package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

/**
 * The caught exception is dropped. Every failure, whether a bad cast or a throwing call, reaches
 * the emitter as the same INSTANCE.
 */
public final class WriteStorageThrowable implements f.b.e_2 {

    public final Throwable error;
    public final Pair payload;

    public WriteStorageThrowable(Pair pair, Throwable th) {
        payload = pair;
        error = th;
    }

    /**
     * For new IOException("disk full") the text sent is "IOException".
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
