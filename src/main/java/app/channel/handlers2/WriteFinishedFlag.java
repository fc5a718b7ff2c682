package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

/**
 * The boxed flag is passed straight through. Payload's second element must be an f.a.c.a.g_2.d_2,
 * or the cast throws into the catch.
 */
public final class WriteFinishedFlag implements f.b.e_2 {

    public final Boolean flag;
    public final Pair payload;

    public WriteFinishedFlag(Pair pair, Boolean bool) {
        payload = pair;
        flag = bool;
    }

    /**
     * Error subclasses are not caught here.
     */
    @Override
    public final void a(f.b.c_2 emitter) {

        GeneralHelpers.checkPairBooleanArgs(payload, "$data", flag, "$finished", emitter, "emitter");

        // reply to the channel with the flag, then complete
        try {
            ((f.a.c.a.g_2.d_2) payload.getSecond()).c(flag);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception e) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
