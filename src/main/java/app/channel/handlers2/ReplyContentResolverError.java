/*
 * Answers a pending Flutter method call with an error built from a stored Throwable, inside a
 * Completable's subscribe. Completion is signalled only after the reply has been handed to the
 * result. Any exception during the write becomes one shared exception instance.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteContentResolverMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class ReplyContentResolverError implements CompletableOnSubscribe {
	public final MethodChannel.Result methodChannelResult;
	public final Throwable error;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		MethodChannel.Result methodChannelResult = this.methodChannelResult;
		Throwable error = this.error;
		try {
			// Only the error's simple class name is sent, as the code, and message and details
			// stay null. For example, a SecurityException is reported as "SecurityException".
			methodChannelResult.error(error.getClass().getSimpleName(), null, null);
			emitter.onComplete();
		} catch (Exception e) {
			MainViewModelUnableToWriteContentResolverMethodException exception = MainViewModelUnableToWriteContentResolverMethodException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public ReplyContentResolverError(MethodChannel.Result methodChannelResult, Throwable error) {
		super();
		this.methodChannelResult = methodChannelResult;
		this.error = error;
	}
}
