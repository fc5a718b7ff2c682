package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

// Sends the terms-accepted flag as the pair's result; fails the emitter if that write throws.
public final class TermsAcceptedWriter implements f.b.e_2 {
    public final Pair $data;
    /**
     * Boxed and set once; this class does not check it for null.
     */
    public final Boolean $isTermsAccepted;

    public TermsAcceptedWriter(Pair data, Boolean isTermsAccepted) {
        this.$data = data;
        this.$isTermsAccepted = isTermsAccepted;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        // The emitter is called only after the write returns.
        try {
            ((f.a.c.a.g_2.d_2) $data.getSecond()).c($isTermsAccepted);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception ignored) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
