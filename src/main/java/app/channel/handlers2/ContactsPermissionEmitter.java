/*
 * Delivers a stored isGranted Boolean as the success reply to a Flutter MethodChannel call, then
 * completes the Completable. The reply handle and the value are fixed at construction, and each
 * subscription repeats the reply.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckContactsPermissionMethodException;

import app.util.GeneralHelpers;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class ContactsPermissionEmitter implements CompletableOnSubscribe {
    public final MethodChannel.Result result;
    public final Boolean isGranted;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        MethodChannel.Result result = this.result;
        Boolean isGranted = this.isGranted;
        GeneralHelpers.checkBooleanArgs(result, "$result", isGranted, "$isGranted", emitter, "emitter");

        // Any exception thrown while replying is caught and becomes the shared
        // MainViewModelUnableToWriteCheckContactsPermissionMethodException.INSTANCE error. Every
        // failure here surfaces as that one instance and the original cause is lost.
        try {
            result.success(isGranted);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError((Throwable) MainViewModelUnableToWriteCheckContactsPermissionMethodException.INSTANCE);
        }

    }

    public ContactsPermissionEmitter(MethodChannel.Result result, Boolean isGranted) {
        this.result = result;
        this.isGranted = isGranted;
    }
}
