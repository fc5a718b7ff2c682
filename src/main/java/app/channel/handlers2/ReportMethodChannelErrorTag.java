/*
 * Replies with an error to the Flutter method call whose result sits in the second element of a
 * Pair, inside a Completable's subscribe. It completes after the reply is written. Any exception
 * during the write becomes one shared exception instance.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class ReportMethodChannelErrorTag implements CompletableOnSubscribe {
	public final Pair data;
	public final Throwable error;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		Pair data = this.data;
		Throwable error = this.error;
		// The cast to MethodChannel.Result is unchecked until runtime. A wrong type, null pair or
		// null error throws, and the catch below handles it.
		try {
			((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
			// The error code is the simple class name only, so an IllegalStateException arrives as
			// "IllegalStateException" with no message.
			emitter.onComplete();
		} catch (Exception e) {
			MainViewModelUnableToWriteMethodChannelException exception = MainViewModelUnableToWriteMethodChannelException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public ReportMethodChannelErrorTag(Pair data, Throwable error) {
		super();
		this.data = data;
		this.error = error;
	}
}
