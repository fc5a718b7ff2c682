package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestAudioPermissionMethodException;

import app.util.GeneralHelpers;

/**
 * Reports e's simple class name to result.b, then completes the emitter.
 */
public final class AudioPermissionRequestFailure implements f.b.e_2 {
    public final f.a.c.a.g_2.d_2 result;
    public final Throwable e;

    @Override
    public final void a(f.b.c_2 emitter) {
        f.a.c.a.g_2.d_2 result = this.result;
        Throwable e = this.e;
        GeneralHelpers.checkResultThrowableArgs(result, "$result", e, "$e", emitter, "emitter");

        try {
            // Only the simple name is sent, for example "IOException"; neither the package nor the
            // message is included.
            result.b(e.getClass().getSimpleName(), null, null);
            emitter.a();
        } catch (Exception ex) {
            // Failures of result.b or emitter.a become one shared instance; the cause is dropped.
            emitter.b((Throwable) MainViewModelUnableToWriteRequestAudioPermissionMethodException.INSTANCE);
        }

    }

    public AudioPermissionRequestFailure(f.a.c.a.g_2.d_2 result, Throwable e) {
        this.result = result;
        this.e = e;
    }
}
