/*
 * Answers a Flutter method call with an error whose code is the error's string form, inside a
 * Completable's subscribe. It completes after the reply, or fails with the shared
 * ResultWriteFailedException instance if writing throws.
 */
package app.channel.handlers2;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class ReplyStringError implements CompletableOnSubscribe {
	public final MethodChannel.Result result;
	public final Throwable error;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		MethodChannel.Result result = this.result;
		Throwable error = this.error;
		try {
			// Throwable.toString gives class name and message. For example, a RuntimeException
			// with message "x" becomes "java.lang.RuntimeException: x", and a null error becomes
			// "null".
			result.error(String.valueOf(error), null, null);
			emitter.onComplete();
		} catch (Exception e) {
			ResultWriteFailedException exception = ResultWriteFailedException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public ReplyStringError(MethodChannel.Result result, Throwable error) {
		super();
		this.result = result;
		this.error = error;
	}
}
