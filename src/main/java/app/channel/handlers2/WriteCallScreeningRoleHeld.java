package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCallScreeningMethodException;

/**
 * Holds the result directly, so unlike the pair-based writers no cast can fail here.
 */
public final class WriteCallScreeningRoleHeld implements f.b.e_2 {

    public final f.a.c.a.g_2.d_2 result;
    public final Boolean flag;

    public WriteCallScreeningRoleHeld(f.a.c.a.g_2.d_2 result, Boolean bool) {
        this.result = result;
        this.flag = bool;
    }

    @Override
    public final void a(f.b.c_2 emitter) {

        GeneralHelpers.checkBooleanArgs(result, "$result", flag, "$isCallScreeningRoleHeld",
                emitter, "emitter");

        // reply to the channel with the flag, then complete
        try {
            // If this throws, a() is skipped and the emitter gets INSTANCE instead.
            result.c(flag);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception e) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteCallScreeningMethodException.INSTANCE);
        }
    }
}
