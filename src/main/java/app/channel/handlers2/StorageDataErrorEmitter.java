/*
 * Fails the Flutter call whose reply handle sits in the pair's second value, passing only the
 * stored error's simple class name as code, and completes once that reply returns.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class StorageDataErrorEmitter implements CompletableOnSubscribe {
    public final Pair data;
    public final Throwable error;

    public StorageDataErrorEmitter(Pair data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Message and details are sent as null, so the Dart side sees just the class name; any
        // exception here becomes the shared storage-write error.
        try {
            ((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }
}
