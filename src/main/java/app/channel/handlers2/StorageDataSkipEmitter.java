/*
 * Fails a pending Flutter method call with the stored error's simple class name as code and null
 * message and details, using the reply handle from the pair's second value, and then completes.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class StorageDataSkipEmitter implements CompletableOnSubscribe {
    public final Pair data;
    public final Throwable error;


    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // A null error throws on getClass; that and any other exception turn into the shared
        // storage-write error.
        try {
            ((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException.INSTANCE);
        }
    }

    public StorageDataSkipEmitter(Pair data, Throwable error) {
        this.data = data;
        this.error = error;
    }
}
