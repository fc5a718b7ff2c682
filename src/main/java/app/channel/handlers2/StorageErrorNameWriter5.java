/*
 * Answers the Flutter call in a pair with an error named after the storage failure's class; this
 * runs when the wrapping RxJava Completable is subscribed.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Reports the error's class name on the pair's result; fails the emitter if that write throws.
public final class StorageErrorNameWriter5 implements CompletableOnSubscribe {
    /**
     * Only its second item is read, and it is cast to MethodChannel.Result each time subscribe
     * runs.
     */
    public final Pair $data;
    public final Throwable $e;

    public StorageErrorNameWriter5(Pair data, Throwable e) {
        this.$data = data;
        this.$e = e;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        try {
            ((MethodChannel.Result) $data.getSecond()).error($e.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception ignored) {
            // Swallows the failure and signals the shared storage-write exception instead of
            // completing.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
