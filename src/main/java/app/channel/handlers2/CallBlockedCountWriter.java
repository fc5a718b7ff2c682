package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

// Sends the blocked call count as the pair's result; fails the emitter if that write throws.
public final class CallBlockedCountWriter implements f.b.e_2 {
    /**
     * Set once in the constructor and never changed, so repeated calls to a send the same count.
     */
    public final Integer $callBlockedCount;
    public final Pair $data;

    public CallBlockedCountWriter(Pair data, Integer callBlockedCount) {
        this.$data = data;
        this.$callBlockedCount = callBlockedCount;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        // A null count is not checked here.
        try {
            ((f.a.c.a.g_2.d_2) $data.getSecond()).c($callBlockedCount);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception ignored) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
