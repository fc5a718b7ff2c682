package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckLocationPermissionMethodException;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Reports the error's class name on the result; fails the emitter if that write throws.
public final class LocationPermissionErrorWriter implements CompletableOnSubscribe {
    public final MethodChannel.Result $result;
    public final Throwable $e;

    public LocationPermissionErrorWriter(MethodChannel.Result result, Throwable e) {
        this.$result = result;
        this.$e = e;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        try {
            // Copying the final field changes nothing, since both names refer to one object.
            MethodChannel.Result result = $result;
            // Only the simple class name is sent, e.g. "SecurityException". The message of $e is
            // not included.
            result.error($e.getClass().getSimpleName(), null, null);
            emitter.onComplete();
        } catch (Exception ignored) {
            emitter.onError(MainViewModelUnableToWriteCheckLocationPermissionMethodException.INSTANCE);
        }
    }
}
