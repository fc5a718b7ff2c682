package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

/**
 * Only the pair's second element matters. A pair whose second element is another type ends in the
 * catch, and nothing is written.
 */
public final class WriteStorageErrorType implements f.b.e_2 {

    public final Throwable error;
    public final Pair payload;

    public WriteStorageErrorType(Pair pair, Throwable th) {
        payload = pair;
        error = th;
    }

    /**
     * The type name excludes the package, e.g. "IOException".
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
