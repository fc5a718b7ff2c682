package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteGetCatalogItemMethodException;

/**
 * The text comes from String.valueOf(error), which includes the full class name and the message.
 */
public final class WriteGetCatalogItem implements f.b.e_2 {

    public final Throwable error;
    public final f.a.c.a.g_2.d_2 result;

    public WriteGetCatalogItem(f.a.c.a.g_2.d_2 result, Throwable th) {
        this.result = result;
        error = th;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        GeneralHelpers.checkResultThrowableArgs(result, "$result", error, "$e", emitter, "emitter");

        // reply to the channel with the error's text, then complete
        try {
            // E.g. new IOException("timeout") becomes "java.io.IOException: timeout"; with no
            // message, just "java.io.IOException".
            this.result.b(String.valueOf(error), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception e) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteGetCatalogItemMethodException.INSTANCE);
        }
    }
}
