/*
 * When a Completable subscribes, sends a stored error back as the reply to a Flutter method call.
 * The Completable completes once that reply is written. If the write fails, it fails with one
 * shared exception instance, and the original cause is not kept.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckSmsPermissionMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class ReplyCheckSmsPermissionError implements CompletableOnSubscribe {
	public final MethodChannel.Result result;
	public final Throwable error;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		MethodChannel.Result result = this.result;
		Throwable error = this.error;
		try {
			// The error code is the error's simple class name, with no message or details. For
			// example, an IllegalStateException arrives as "IllegalStateException". A null error
			// throws at getClass and goes to the catch path.
			result.error(error.getClass().getSimpleName(), null, null);
			emitter.onComplete();
		} catch (Exception e) {
			// Every failure of the write maps to this one instance, so subscribers cannot tell
			// which step failed.
			MainViewModelUnableToWriteCheckSmsPermissionMethodException exception = MainViewModelUnableToWriteCheckSmsPermissionMethodException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public ReplyCheckSmsPermissionError(MethodChannel.Result result, Throwable error) {
		super();
		this.result = result;
		this.error = error;
	}
}
