/*
 * Replies to a Flutter method call with an error whose code is the error's full string form,
 * inside a Completable's subscribe. The Completable completes after the reply is written. Any
 * failure of the write is reported through one shared exception instance.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteGetCurrentSubscriptionMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class ReplyGetCurrentSubscriptionError implements CompletableOnSubscribe {
	public final MethodChannel.Result result;
	public final Throwable error;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		MethodChannel.Result result = this.result;
		Throwable error = this.error;
		try {
			// String.valueOf uses Throwable.toString. So an IllegalStateException with message "x"
			// gives the code "java.lang.IllegalStateException: x", and a null error gives "null"
			// instead of throwing.
			result.error(String.valueOf(error), null, null);
			emitter.onComplete();
		} catch (Exception e) {
			MainViewModelUnableToWriteGetCurrentSubscriptionMethodException exception = MainViewModelUnableToWriteGetCurrentSubscriptionMethodException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public ReplyGetCurrentSubscriptionError(MethodChannel.Result result, Throwable error) {
		super();
		this.result = result;
		this.error = error;
	}
}
