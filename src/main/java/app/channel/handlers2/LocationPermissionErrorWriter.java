/*
 * Reports a failed location-permission check back to the Flutter caller as an error reply; this
 * runs when the wrapping RxJava Completable is subscribed and completes after the reply.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckLocationPermissionMethodException;

// Reports the error's class name on the result; fails the emitter if that write throws.
public final class LocationPermissionErrorWriter implements io.reactivex.CompletableOnSubscribe {
    /**
     * Answered on every subscription; subscribing the same Completable again calls error on it
     * again.
     */
    public final io.flutter.plugin.common.MethodChannel.Result $result;
    public final Throwable $e;

    public LocationPermissionErrorWriter(io.flutter.plugin.common.MethodChannel.Result result, Throwable e) {
        this.$result = result;
        this.$e = e;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        try {
            io.flutter.plugin.common.MethodChannel.Result result = $result;
            result.error($e.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception ignored) {
            // A separate exception type from the other writers' lets a subscriber single out a
            // failed location-permission reply, though the cause itself is discarded.
            emitter.onError(MainViewModelUnableToWriteCheckLocationPermissionMethodException.INSTANCE);
        }
    }
}
