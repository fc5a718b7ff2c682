/*
 * Reports a storage error to a Flutter caller by class name, as the subscribe body of an RxJava
 * Completable; completion follows the reply.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import kotlin.Pair;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Reports the error's class name on the pair's result; fails the emitter if that write throws.
public final class StorageErrorNameWriter3 implements CompletableOnSubscribe {
    public final Pair $data;
    public final Throwable $e;

    public StorageErrorNameWriter3(Pair data, Throwable e) {
        this.$data = data;
        this.$e = e;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        try {
            ((MethodChannel.Result) $data.getSecond()).error($e.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception ignored) {
            // Cast failures, null inputs and reply failures all end here as the shared
            // storage-write exception.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
