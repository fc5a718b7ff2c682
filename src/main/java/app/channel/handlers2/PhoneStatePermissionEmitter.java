/*
 * Replies to a pending Flutter method call with the stored phone-state permission flag, null
 * included, and completes once that call returns. The Completable's outcome only tells whether the
 * reply could be sent, not the flag's value.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckPhoneStatePermissionMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class PhoneStatePermissionEmitter implements CompletableOnSubscribe {
    public final MethodChannel.Result result;
    public final Boolean granted;

    public PhoneStatePermissionEmitter(MethodChannel.Result result, Boolean granted) {
        this.result = result;
        this.granted = granted;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Any exception from the reply is turned into the shared check-phone-state-permission
        // write error; each subscription repeats the reply.
        try {
            result.success(granted);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(MainViewModelUnableToWriteCheckPhoneStatePermissionMethodException.INSTANCE);
        }
    }
}
