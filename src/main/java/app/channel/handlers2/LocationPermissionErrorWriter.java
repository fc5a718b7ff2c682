package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckLocationPermissionMethodException;

// Reports the error's class name on the result; fails the emitter if that write throws.
public final class LocationPermissionErrorWriter implements f.b.e_2 {
    public final f.a.c.a.g_2.d_2 $result;
    public final Throwable $e;

    public LocationPermissionErrorWriter(f.a.c.a.g_2.d_2 result, Throwable e) {
        this.$result = result;
        this.$e = e;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        try {
            // Copying the final field changes nothing, since both names refer to one object.
            f.a.c.a.g_2.d_2 result = $result;
            // Only the simple class name is sent, e.g. "SecurityException". The message of $e is
            // not included.
            result.b($e.getClass().getSimpleName(), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception ignored) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteCheckLocationPermissionMethodException.INSTANCE);
        }
    }
}
