/*
 * Answers the Flutter call in a pair with whether a phone number is whitelisted; this runs when
 * the wrapping RxJava Completable is subscribed.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

// Sends the whitelist flag as the pair's result; fails the emitter if that write throws.
public final class WhitelistFlagWriter implements io.reactivex.CompletableOnSubscribe {
    public final Pair $data;
    /**
     * Passed to success without conversion, so null is forwarded as null.
     */
    public final Boolean $isPhoneNumberWhitelisted;

    public WhitelistFlagWriter(Pair data, Boolean isPhoneNumberWhitelisted) {
        this.$data = data;
        this.$isPhoneNumberWhitelisted = isPhoneNumberWhitelisted;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        try {
            ((io.flutter.plugin.common.MethodChannel.Result) $data.getSecond()).success($isPhoneNumberWhitelisted);
            emitter.onComplete();
        } catch (Exception ignored) {
            // A failed cast or reply is reported as the shared storage-write exception, and the
            // cause is dropped.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
