package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

// Sends the whitelist flag as the pair's result; fails the emitter if that write throws.
public final class WhitelistFlagWriter implements f.b.e_2 {
    public final Pair $data;
    /**
     * Set once; null is not checked here.
     */
    public final Boolean $isPhoneNumberWhitelisted;

    public WhitelistFlagWriter(Pair data, Boolean isPhoneNumberWhitelisted) {
        this.$data = data;
        this.$isPhoneNumberWhitelisted = isPhoneNumberWhitelisted;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        // The emitter's first call runs only after the write returns, and any Exception from
        // either one lands in the catch.
        try {
            ((f.a.c.a.g_2.d_2) $data.getSecond()).c($isPhoneNumberWhitelisted);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception ignored) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
