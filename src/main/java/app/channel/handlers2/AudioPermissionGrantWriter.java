/*
 * Wraps one audio permission reply for a Flutter method call as the body of an RxJava Completable:
 * subscribing delivers the stored flag to the caller, then completes.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckAudioPermissionMethodException;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Sends the audio permission state as the result; fails the emitter if that write throws.
public final class AudioPermissionGrantWriter implements CompletableOnSubscribe {
    /**
     * Reply handle for the pending call; success is invoked on it again each time the Completable
     * is subscribed.
     */
    public final MethodChannel.Result $result;
    public final Boolean $isGranted;

    public AudioPermissionGrantWriter(MethodChannel.Result result, Boolean isGranted) {
        this.$result = result;
        this.$isGranted = isGranted;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        try {
            $result.success($isGranted);
            emitter.onComplete();
        } catch (Exception ignored) {
            // The caught cause is dropped, so subscribers learn only that the write failed,
            // through this shared singleton.
            emitter.onError(MainViewModelUnableToWriteCheckAudioPermissionMethodException.INSTANCE);
        }
    }
}
