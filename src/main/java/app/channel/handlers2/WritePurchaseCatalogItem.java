package app.channel.handlers2;

import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWritePurchaseCatalogItemMethodException;

/**
 * The text is error's toString form, the package-qualified class name plus the message, rather
 * than the simple name.
 */
public final class WritePurchaseCatalogItem implements f.b.e_2 {

    public final Throwable error;
    public final f.a.c.a.g_2.d_2 result;

    public WritePurchaseCatalogItem(f.a.c.a.g_2.d_2 result, Throwable th) {
        this.result = result;
        this.error = th;
    }

    @Override
    public final void a(f.b.c_2 emitter) {

        GeneralHelpers.checkResultThrowableArgs(result, "$result", error, "$e", emitter, "emitter");

        // reply to the channel with the error's text, then complete
        try {
            // E.g. "java.lang.IllegalStateException: busy". If a() throws after this, the emitter
            // also gets INSTANCE.
            result.b(String.valueOf(error), null, null);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception e) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWritePurchaseCatalogItemMethodException.INSTANCE);
        }
    }
}
