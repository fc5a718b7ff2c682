package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import app.util.GeneralHelpers;

import kotlin.Pair;

/**
 * Reports e's full toString through the second element of data, then completes the emitter.
 */
public final class StorageWriteStringTask implements f.b.e_2 {
    public final Pair data;
    public final Throwable e;

    @Override
    public final void a(f.b.c_2 emitter) {
        Pair data = this.data;
        Throwable e = this.e;
        GeneralHelpers.checkPairThrowableArgs(data, "$data", e, "$e", emitter, "emitter");

        try {
            ((f.a.c.a.g_2.d_2) data.getSecond()).b(String.valueOf(e), null, null);
            emitter.a();
        } catch (Exception ex) {
            // The caught exception is discarded in favour of one shared instance.
            emitter.b((Throwable) MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }

    }

    public StorageWriteStringTask(Pair data, Throwable e) {
        this.data = data;
        this.e = e;
    }
}
