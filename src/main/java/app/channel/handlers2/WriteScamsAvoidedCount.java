package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

/**
 * The Integer is passed on unchanged. Only payload's second element is used, and it must be an
 * f.a.c.a.g_2.d_2.
 */
public final class WriteScamsAvoidedCount implements f.b.e_2 {

    public final Integer count;
    public final Pair payload;

    public WriteScamsAvoidedCount(Pair pair, Integer num) {
        payload = pair;
        count = num;
    }

    /**
     * a() is reached only if c(count) returns without throwing.
     */
    @Override
    public final void a(f.b.c_2 emitter) {
        GeneralHelpers.checkPairIntegerArgs(payload, "$data", count, "$scamsAvoidedCount", emitter, "emitter");

        // reply to the channel with the count, then complete
        try {
            ((f.a.c.a.g_2.d_2) payload.getSecond()).c(count);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception e) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
