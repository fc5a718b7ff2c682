/*
 * Returns a stored Integer count as the successful result of a Flutter method call, using the
 * MethodChannel.Result from the second element of a Pair, when a Completable subscribes. It
 * completes once the reply is written. Write failures become one shared storage exception
 * instance.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class WriteReportedCallsCount implements CompletableOnSubscribe {
	public final Pair data;
	public final Integer reportedCallsCount;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		Pair data = this.data;
		Integer reportedCallsCount = this.reportedCallsCount;
		// The count is sent unchanged, for example 12 as 12 and null as null. A null pair or a
		// wrong type in the second element throws into the catch.
		try {
			((MethodChannel.Result) data.getSecond()).success(reportedCallsCount);
			// Completion only follows a reply that did not throw.
			emitter.onComplete();
		} catch (Exception e) {
			MainViewModelUnableToWriteStorageMethodException exception = MainViewModelUnableToWriteStorageMethodException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public WriteReportedCallsCount(Pair data, Integer reportedCallsCount) {
		super();
		this.data = data;
		this.reportedCallsCount = reportedCallsCount;
	}
}
