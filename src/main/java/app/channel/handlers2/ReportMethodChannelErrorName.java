/*
 * Takes the MethodChannel.Result from the second element of a Pair and answers it with a stored
 * error, when a Completable subscribes. It completes after the reply, and it fails with one shared
 * exception instance if anything in the write throws.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class ReportMethodChannelErrorName implements CompletableOnSubscribe {
	public final Pair data;
	public final Throwable error;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		Pair data = this.data;
		Throwable error = this.error;
		// A null pair, a null error or a second element of another type throws here and goes to
		// the catch. The pair's first element is ignored.
		try {
			((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
			// Reached only after the error reply was handed over, with the simple class name as
			// code, for example "IOException".
			emitter.onComplete();
		} catch (Exception e) {
			MainViewModelUnableToWriteMethodChannelException exception = MainViewModelUnableToWriteMethodChannelException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public ReportMethodChannelErrorName(Pair data, Throwable error) {
		super();
		this.data = data;
		this.error = error;
	}
}
