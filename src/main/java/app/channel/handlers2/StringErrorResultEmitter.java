/*
 * Fails a pending Flutter method call through the held reply handle with the stored error's string
 * form as code and null message and details, then completes. A null error yields code "null"
 * rather than throwing, since String.valueOf accepts null.
 */
package app.channel.handlers2;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class StringErrorResultEmitter implements CompletableOnSubscribe {
    public final MethodChannel.Result result;
    public final Throwable error;

    public StringErrorResultEmitter(MethodChannel.Result result, Throwable error) {
        this.result = result;
        this.error = error;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Completion waits for the reply call to return; each subscription sends it again.
        try {
            result.error(String.valueOf(error), null, null);
            emitter.onComplete();
        } catch (Exception e) {
            // Failures map to the shared StopSignalException.INSTANCE.
            emitter.onError(StopSignalException.INSTANCE);
        }
    }
}
