package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

/**
 * Only payload's second element is read, and it must be an f.a.c.a.g_2.d_2. Otherwise the cast
 * throws and the emitter gets INSTANCE.
 */
public final class WriteOnboardingFinished implements f.b.e_2 {

    public final Boolean flag;
    public final Pair payload;

    public WriteOnboardingFinished(Pair pair, Boolean bool) {
        payload = pair;
        flag = bool;
    }

    /**
     * The flag is passed to c boxed and unchanged.
     */
    @Override
    public final void a(f.b.c_2 emitter) {
        GeneralHelpers.checkPairBooleanArgs(payload, "$data", flag, "$isOnboardingFinished", emitter, "emitter");

        // reply to the channel with the flag, then complete
        try {
            ((f.a.c.a.g_2.d_2) payload.getSecond()).c(flag);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception e) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
