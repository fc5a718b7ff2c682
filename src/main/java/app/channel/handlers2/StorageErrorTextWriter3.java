/*
 * Turns a storage failure into a Flutter error reply that carries the error's text as its code,
 * wrapped as an RxJava Completable body.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Reports the error's text on the pair's result; fails the emitter if that write throws.
public final class StorageErrorTextWriter3 implements CompletableOnSubscribe {
    /**
     * The second item is the MethodChannel.Result to answer; the first is not used here.
     */
    public final Pair $data;
    public final Throwable $e;

    public StorageErrorTextWriter3(Pair data, Throwable e) {
        this.$data = data;
        this.$e = e;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        try {
            ((MethodChannel.Result) $data.getSecond()).error(String.valueOf($e), null, null);
            emitter.onComplete();
        } catch (Exception ignored) {
            // Any failure from the pair or the reply is replaced by the shared storage-write
            // exception.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
