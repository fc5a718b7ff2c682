/*
 * Replies with an error to a Flutter method call whose result is the second element of a Pair,
 * inside a Completable's subscribe. The Completable completes once the reply is written. Any
 * exception while writing is replaced by one shared storage exception instance.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class ReportStorageErrorName implements CompletableOnSubscribe {
	public final Pair data;
	public final Throwable error;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		Pair data = this.data;
		Throwable error = this.error;
		// The pair's first element is not read. A null pair, a null error or a wrongly typed
		// second element throws into the catch.
		try {
			((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
			// For example, a failure of type IllegalStateException reaches Dart with the code
			// "IllegalStateException".
			emitter.onComplete();
		} catch (Exception e) {
			MainViewModelUnableToWriteStorageMethodException exception = MainViewModelUnableToWriteStorageMethodException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public ReportStorageErrorName(Pair data, Throwable error) {
		super();
		this.data = data;
		this.error = error;
	}
}
