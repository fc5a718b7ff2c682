package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

// Reports the error's text on the pair's result; fails the emitter if that write throws.
public final class StorageErrorTextWriter2 implements f.b.e_2 {
    public final Pair $data;
    public final Throwable $e;

    public StorageErrorTextWriter2(Pair data, Throwable e) {
        this.$data = data;
        this.$e = e;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        // Unlike the class-name writers, a null $e does not reach the catch: String.valueOf sends
        // "null" as the text.
        try {
            ((f.a.c.a.g_2.d_2) $data.getSecond()).b(String.valueOf($e), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception ignored) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
