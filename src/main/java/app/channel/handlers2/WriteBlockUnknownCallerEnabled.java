package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

/**
 * Only payload's second element is used. A value that is not an f.a.c.a.g_2.d_2 makes the cast
 * throw, and the emitter gets INSTANCE.
 */
public final class WriteBlockUnknownCallerEnabled implements f.b.e_2 {

    public final Boolean flag;
    public final Pair payload;

    public WriteBlockUnknownCallerEnabled(Pair pair, Boolean bool) {
        payload = pair;
        flag = bool;
    }

    /**
     * a() is called only after c(flag) returns.
     */
    @Override
    public final void a(f.b.c_2 emitter) {
        GeneralHelpers.checkPairBooleanArgs(payload, "$data", flag, "$isBlockUnknownCallerEnabled",
                emitter, "emitter");

        // reply to the channel with the flag, then complete
        try {
            ((f.a.c.a.g_2.d_2) payload.getSecond()).c(flag);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception e) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
