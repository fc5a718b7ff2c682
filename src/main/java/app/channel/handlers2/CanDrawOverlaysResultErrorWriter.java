package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCanDrawOverlaysMethodException;

// Reports the error's class name on the result; fails the emitter if that write throws.
public final class CanDrawOverlaysResultErrorWriter implements f.b.e_2 {
    public final f.a.c.a.g_2.d_2 $result;
    public final Throwable $e;

    public CanDrawOverlaysResultErrorWriter(f.a.c.a.g_2.d_2 result, Throwable e) {
        this.$result = result;
        this.$e = e;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        try {
            // $result is final, so this local always refers to the object given to the
            // constructor.
            f.a.c.a.g_2.d_2 result = $result;
            // A null $result or $e throws here and takes the catch branch.
            result.b($e.getClass().getSimpleName(), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception ignored) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteCanDrawOverlaysMethodException.INSTANCE);
        }
    }
}
