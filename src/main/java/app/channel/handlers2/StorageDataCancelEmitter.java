/*
 * Sends the stored error to Flutter as an error reply whose code is the error's simple class name,
 * with null message and details, via the reply handle in the pair's second slot, and completes
 * afterwards.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class StorageDataCancelEmitter implements CompletableOnSubscribe {
    public final Pair data;
    public final Throwable error;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Each subscription runs this again; any exception maps to the shared storage-write error.
        try {
            ((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }

    public StorageDataCancelEmitter(Pair data, Throwable error) {
        this.data = data;
        this.error = error;
    }
}
