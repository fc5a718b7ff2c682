/*
 * Replies to the Flutter call in a pair with whether the terms were accepted, as an RxJava
 * Completable body that completes once the reply is sent.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Sends the terms-accepted flag as the pair's result; fails the emitter if that write throws.
public final class TermsAcceptedWriter implements CompletableOnSubscribe {
    public final Pair $data;
    /**
     * Forwarded as is, so a null Boolean is sent as null, not false.
     */
    public final Boolean $isTermsAccepted;

    public TermsAcceptedWriter(Pair data, Boolean isTermsAccepted) {
        this.$data = data;
        this.$isTermsAccepted = isTermsAccepted;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        try {
            ((MethodChannel.Result) $data.getSecond()).success($isTermsAccepted);
            emitter.onComplete();
        } catch (Exception ignored) {
            // Any exception from reading the pair or sending the reply becomes the shared
            // storage-write exception, and onComplete is then not called.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
