/*
 * Answers a Flutter method call with a stored Integer count as its success value, taking the
 * result from the second element of a Pair inside a Completable's subscribe. The Completable
 * completes after the reply is written. Any exception while writing becomes one shared storage
 * exception instance.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class WriteWhitelistedNumbersCount implements CompletableOnSubscribe {
	public final Pair data;
	public final Integer whitelistedNumbersCount;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		Pair data = this.data;
		Integer whitelistedNumbersCount = this.whitelistedNumbersCount;
		// For example, a count of 5 is sent as 5, and a null count as null. A null pair or a
		// wrongly typed second element throws into the catch.
		try {
			((MethodChannel.Result) data.getSecond()).success(whitelistedNumbersCount);
			// Completion follows the reply, so steps chained after this Completable run only once
			// the count has been handed to Flutter.
			emitter.onComplete();
		} catch (Exception e) {
			MainViewModelUnableToWriteStorageMethodException exception = MainViewModelUnableToWriteStorageMethodException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public WriteWhitelistedNumbersCount(Pair data, Integer whitelistedNumbersCount) {
		super();
		this.data = data;
		this.whitelistedNumbersCount = whitelistedNumbersCount;
	}
}
