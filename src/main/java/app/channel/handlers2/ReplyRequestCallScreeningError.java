/*
 * Sends a stored error to the Dart side of a Flutter method call as an error reply, run when a
 * Completable subscribes. It completes after the reply is written, and it fails with one shared
 * exception instance if the write throws.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestCallScreeningMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class ReplyRequestCallScreeningError implements CompletableOnSubscribe {
	public final MethodChannel.Result result;
	public final Throwable error;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		MethodChannel.Result result = this.result;
		Throwable error = this.error;
		try {
			// For example, an IllegalArgumentException is sent with the code
			// "IllegalArgumentException" and null message and details. A null error throws at
			// getClass and is handled by the catch.
			result.error(error.getClass().getSimpleName(), null, null);
			emitter.onComplete();
		} catch (Exception e) {
			// The caught exception is not passed on; subscribers see only this shared instance.
			MainViewModelUnableToWriteRequestCallScreeningMethodException exception = MainViewModelUnableToWriteRequestCallScreeningMethodException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public ReplyRequestCallScreeningError(MethodChannel.Result result, Throwable error) {
		super();
		this.result = result;
		this.error = error;
	}
}
