package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import app.util.GeneralHelpers;

import kotlin.Pair;

/**
 * Reports e's simple class name through the second element of data, then completes the emitter.
 */
public final class MethodChannelWriteTask implements f.b.e_2 {
    public final Pair data;
    public final Throwable e;

    @Override
    public final void a(f.b.c_2 emitter) {
        Pair data = this.data;
        Throwable e = this.e;
        GeneralHelpers.checkPairThrowableArgs(data, "$data", e, "$e", emitter, "emitter");

        try {
            ((f.a.c.a.g_2.d_2) data.getSecond()).b(e.getClass().getSimpleName(), null, null);
            emitter.a();
        } catch (Exception ex) {
            // The original exception is dropped; one shared instance is always reported.
            emitter.b((Throwable) MainViewModelUnableToWriteMethodChannelException.INSTANCE);
        }

    }

    public MethodChannelWriteTask(Pair data, Throwable e) {
        this.data = data;
        this.e = e;
    }
}
