package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import kotlin.Pair;

// Reports the error's class name on the pair's result; fails the emitter if that write throws.
public final class ChannelErrorNameWriter2 implements f.b.e_2 {
    public final Pair $data;
    public final Throwable $e;

    public ChannelErrorNameWriter2(Pair data, Throwable e) {
        this.$data = data;
        this.$e = e;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        // Only Exception is caught, so an Error from the write or the emitter propagates out of a.
        // The caught exception is replaced by the singleton.
        try {
            ((f.a.c.a.g_2.d_2) $data.getSecond()).b($e.getClass().getSimpleName(), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception ignored) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }
    }
}
