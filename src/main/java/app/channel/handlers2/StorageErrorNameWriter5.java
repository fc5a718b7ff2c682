package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

// Reports the error's class name on the pair's result; fails the emitter if that write throws.
public final class StorageErrorNameWriter5 implements f.b.e_2 {
    public final Pair $data;
    public final Throwable $e;

    public StorageErrorNameWriter5(Pair data, Throwable e) {
        this.$data = data;
        this.$e = e;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        // Sends the simple name only: java.lang.IllegalStateException becomes
        // "IllegalStateException". Errors, unlike Exceptions, are not caught and leave a.
        try {
            ((f.a.c.a.g_2.d_2) $data.getSecond()).b($e.getClass().getSimpleName(), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception ignored) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
