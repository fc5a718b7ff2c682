/*
 * Returns a stored Boolean as the successful result of a Flutter method call, where the result is
 * the second element of a Pair, run when a Completable subscribes. The Completable completes once
 * the reply is written. Any write failure becomes one shared storage exception instance.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class WriteBlockInternationalCallsEnabled implements CompletableOnSubscribe {
	public final Pair data;
	public final Boolean blockInternationalCallsEnabled;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		Pair data = this.data;
		Boolean blockInternationalCallsEnabled = this.blockInternationalCallsEnabled;
		// The second element is cast to MethodChannel.Result, and the Boolean is sent as-is, with
		// null allowed. A cast failure or a null pair goes to the catch.
		try {
			((MethodChannel.Result) data.getSecond()).success(blockInternationalCallsEnabled);
			// Only reached after success returned, so the chain continues after Dart has received
			// the value.
			emitter.onComplete();
		} catch (Exception e) {
			MainViewModelUnableToWriteStorageMethodException exception = MainViewModelUnableToWriteStorageMethodException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public WriteBlockInternationalCallsEnabled(Pair data, Boolean blockInternationalCallsEnabled) {
		super();
		this.data = data;
		this.blockInternationalCallsEnabled = blockInternationalCallsEnabled;
	}
}
