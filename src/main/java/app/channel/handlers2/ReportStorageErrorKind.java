/*
 * Answers the Flutter method call held in the second element of a Pair with a stored error, run
 * when a Completable subscribes. It completes after the reply is written. Write failures surface
 * as one shared exception instance named for storage.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class ReportStorageErrorKind implements CompletableOnSubscribe {
	public final Pair data;
	public final Throwable error;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		Pair data = this.data;
		Throwable error = this.error;
		// The cast fails with ClassCastException if the second element is not a
		// MethodChannel.Result. That, like a null error, is handled by the catch.
		try {
			((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
			// The error code is the simple class name, for example "IOException".
			emitter.onComplete();
		} catch (Exception e) {
			MainViewModelUnableToWriteStorageMethodException exception = MainViewModelUnableToWriteStorageMethodException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public ReportStorageErrorKind(Pair data, Throwable error) {
		super();
		this.data = data;
		this.error = error;
	}
}
