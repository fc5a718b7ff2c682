package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

// Reports the error's class name on the pair's result; fails the emitter if that write throws.
public final class StorageErrorNameWriter3 implements f.b.e_2 {
    public final Pair $data;
    public final Throwable $e;

    public StorageErrorNameWriter3(Pair data, Throwable e) {
        this.$data = data;
        this.$e = e;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        // A null $data or null $e throws NullPointerException here. That is an Exception, so it
        // ends in the catch branch.
        try {
            ((f.a.c.a.g_2.d_2) $data.getSecond()).b($e.getClass().getSimpleName(), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception ignored) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
