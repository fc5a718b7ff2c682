/*
 * Sends a stored error as the reply to a Flutter method call taken from the second element of a
 * Pair, when a Completable subscribes. It completes after the reply, and it fails with one shared
 * storage exception instance on any write error.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class ReportStorageErrorTag implements CompletableOnSubscribe {
	public final Pair data;
	public final Throwable error;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		Pair data = this.data;
		Throwable error = this.error;
		// The second element must be a MethodChannel.Result. Otherwise the cast throws, and that
		// is reported through the catch below.
		try {
			((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
			// The code is the error's simple class name, for example "SQLiteException", and
			// message and details stay null.
			emitter.onComplete();
		} catch (Exception e) {
			MainViewModelUnableToWriteStorageMethodException exception = MainViewModelUnableToWriteStorageMethodException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public ReportStorageErrorTag(Pair data, Throwable error) {
		super();
		this.data = data;
		this.error = error;
	}
}
