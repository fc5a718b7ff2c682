/*
 * Answers the Flutter method call whose reply handle is the pair's second value with an error
 * coded by the stored error's simple class name, for example "TimeoutException", then completes
 * the Completable.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class StorageDataStopEmitter implements CompletableOnSubscribe {
    public final Pair data;
    public final Throwable error;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Exceptions from the cast or the reply become the shared storage-write error, so
        // subscribers never see the original one.
        try {
            ((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }

    public StorageDataStopEmitter(Pair data, Throwable error) {
        this.data = data;
        this.error = error;
    }
}
