/*
 * Writes a stored error as the error reply of a Flutter method call when a Completable subscribes.
 * The Completable completes once the reply is accepted. If writing throws, it fails with one
 * shared exception instance.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class ReplyMethodChannelError implements CompletableOnSubscribe {
	public final MethodChannel.Result result;
	public final Throwable error;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		MethodChannel.Result result = this.result;
		Throwable error = this.error;
		try {
			// The code is the simple class name, so an IOException is sent as "IOException".
			// Message and details are null, so nothing else from the error reaches Dart.
			result.error(error.getClass().getSimpleName(), null, null);
			emitter.onComplete();
		} catch (Exception e) {
			MainViewModelUnableToWriteMethodChannelException exception = MainViewModelUnableToWriteMethodChannelException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public ReplyMethodChannelError(MethodChannel.Result result, Throwable error) {
		super();
		this.result = result;
		this.error = error;
	}
}
