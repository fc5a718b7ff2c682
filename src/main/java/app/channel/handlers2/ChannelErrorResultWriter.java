package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

// Reports the error's class name on the result; fails the emitter if that write throws.
public final class ChannelErrorResultWriter implements f.b.e_2 {
    public final f.a.c.a.g_2.d_2 $result;
    public final Throwable $e;

    public ChannelErrorResultWriter(f.a.c.a.g_2.d_2 result, Throwable e) {
        this.$result = result;
        this.$e = e;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        try {
            // $result is final, so this copy always equals it.
            f.a.c.a.g_2.d_2 result = $result;
            // A null $e throws NullPointerException from getClass before anything is written.
            result.b($e.getClass().getSimpleName(), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception ignored) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }
    }
}
