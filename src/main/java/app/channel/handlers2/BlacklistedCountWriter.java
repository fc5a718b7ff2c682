package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

// Sends the blacklisted number count as the pair's result; fails the emitter if that write throws.
public final class BlacklistedCountWriter implements f.b.e_2 {
    /**
     * Final, so one instance always sends the count it was built with. A null count is not
     * checked.
     */
    public final Integer $blacklistedNumbersCount;
    public final Pair $data;

    public BlacklistedCountWriter(Pair data, Integer blacklistedNumbersCount) {
        this.$data = data;
        this.$blacklistedNumbersCount = blacklistedNumbersCount;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        // A failed write skips straight to the catch.
        try {
            ((f.a.c.a.g_2.d_2) $data.getSecond()).c($blacklistedNumbersCount);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception ignored) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
