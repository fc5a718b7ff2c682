package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

// Sends the received flag as the pair's result; fails the emitter if that write throws.
public final class ReceivedFlagWriter implements f.b.e_2 {
    public final Boolean $received;
    public final Pair $data;

    public ReceivedFlagWriter(Pair data, Boolean received) {
        this.$data = data;
        this.$received = received;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        // The cast on getSecond() is unchecked at compile time. A pair holding another type throws
        // ClassCastException, which the catch absorbs.
        try {
            ((f.a.c.a.g_2.d_2) $data.getSecond()).c($received);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception ignored) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
