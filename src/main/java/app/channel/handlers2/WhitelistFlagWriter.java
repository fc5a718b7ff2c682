package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Sends the whitelist flag as the pair's result; fails the emitter if that write throws.
public final class WhitelistFlagWriter implements CompletableOnSubscribe {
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
    public final void subscribe(CompletableEmitter emitter) {
        // The emitter's first call runs only after the write returns, and any Exception from
        // either one lands in the catch.
        try {
            ((MethodChannel.Result) $data.getSecond()).c($isPhoneNumberWhitelisted);
            emitter.onComplete();
        } catch (Exception ignored) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
