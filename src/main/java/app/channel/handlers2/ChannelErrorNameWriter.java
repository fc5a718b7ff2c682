package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import kotlin.Pair;

// Reports the error's class name on the pair's result; fails the emitter if that write throws.
public final class ChannelErrorNameWriter implements f.b.e_2 {
    public final Pair $data;
    public final Throwable $e;

    public ChannelErrorNameWriter(Pair data, Throwable e) {
        this.$data = data;
        this.$e = e;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        // A null $e, a null pair or a second element that is not f.a.c.a.g_2.d_2 throws inside the
        // try, so the catch branch runs.
        try {
            ((f.a.c.a.g_2.d_2) $data.getSecond()).b($e.getClass().getSimpleName(), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception ignored) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }
    }
}
