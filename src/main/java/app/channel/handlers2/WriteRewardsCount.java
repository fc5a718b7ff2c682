package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

/**
 * The Integer goes to c unchanged, and a() runs only once that call returns.
 */
public final class WriteRewardsCount implements f.b.e_2 {

    public final Integer count;
    public final Pair payload;

    public WriteRewardsCount(Pair pair, Integer num) {
        payload = pair;
        count = num;
    }

    /**
     * Any Exception, including a bad cast, maps to INSTANCE.
     */
    @Override
    public final void a(f.b.c_2 emitter) {
        GeneralHelpers.checkPairIntegerArgs(payload, "$data", count, "$rewardsCount",
                emitter, "emitter");

        // reply to the channel with the count, then complete
        try {
            ((f.a.c.a.g_2.d_2) payload.getSecond()).c(count);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception e) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
