/*
 * Replies to a pending Flutter method call with the stored location-permission flag as the success
 * value, then completes; a null flag is passed through as is. The subscribe body runs anew for
 * each subscriber.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckLocationPermissionMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class LocationPermissionEmitter implements CompletableOnSubscribe {
    public final MethodChannel.Result result;
    public final Boolean granted;

    public LocationPermissionEmitter(MethodChannel.Result result, Boolean granted) {
        this.result = result;
        this.granted = granted;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Completion waits for the reply to return, and any exception from it becomes the shared
        // check-location-permission write error.
        try {
            result.success(granted);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteCheckLocationPermissionMethodException.INSTANCE);
        }
    }
}
