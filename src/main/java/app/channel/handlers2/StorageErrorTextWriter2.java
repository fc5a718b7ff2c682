/*
 * Reports a storage error's full text to the Flutter caller in a pair, run as the subscribe body
 * of an RxJava Completable that completes after replying.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;

// Reports the error's text on the pair's result; fails the emitter if that write throws.
public final class StorageErrorTextWriter2 implements io.reactivex.CompletableOnSubscribe {
    public final Pair $data;
    public final Throwable $e;

    public StorageErrorTextWriter2(Pair data, Throwable e) {
        this.$data = data;
        this.$e = e;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        try {
            ((io.flutter.plugin.common.MethodChannel.Result) $data.getSecond()).error(String.valueOf($e), null, null);
            emitter.onComplete();
        } catch (Exception ignored) {
            // A failed cast or reply ends here without completion.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
