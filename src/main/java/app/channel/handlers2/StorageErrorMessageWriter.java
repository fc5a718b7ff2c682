package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

// Reports the error's text on the pair's result; fails the emitter if that write throws.
public final class StorageErrorMessageWriter implements f.b.e_2 {
    public final Pair $data;
    public final Throwable $e;

    public StorageErrorMessageWriter(Pair data, Throwable e) {
        this.$data = data;
        this.$e = e;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        // String.valueOf turns a null $e into "null" rather than throwing. Otherwise it gives
        // toString, e.g. "java.io.IOException: disk full".
        try {
            ((f.a.c.a.g_2.d_2) $data.getSecond()).b(String.valueOf($e), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception ignored) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
