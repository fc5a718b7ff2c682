/*
 * Fails a pending Flutter permission-request call with the stored error's simple class name as
 * code and null message and details, then completes. Both values are fixed at construction.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestLocationPermissionMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class RequestLocationPermissionEmitter implements CompletableOnSubscribe {
    public final MethodChannel.Result result;
    public final Throwable error;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // A null error throws from getClass and, like any reply failure, becomes the shared
        // request-location-permission write error.
        try {
            result.error(error.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteRequestLocationPermissionMethodException.INSTANCE);
        }
    }

    public RequestLocationPermissionEmitter(MethodChannel.Result result, Throwable error) {
        this.result = result;
        this.error = error;
    }
}
