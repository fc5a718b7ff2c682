/*
 * Sends a stored Boolean flag as the success reply to the Flutter method call held in the second
 * element of a Pair, when a Completable subscribes. It completes after the reply, or fails with
 * one shared storage exception instance if writing throws.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class WriteAllCallsBlockingEnabled implements CompletableOnSubscribe {
	public final Pair data;
	public final Boolean allCallsBlockingEnabled;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		Pair data = this.data;
		Boolean allCallsBlockingEnabled = this.allCallsBlockingEnabled;
		// The value is passed to success unchanged, so a null flag reaches Dart as null. A wrongly
		// typed second element throws ClassCastException into the catch.
		try {
			((MethodChannel.Result) data.getSecond()).success(allCallsBlockingEnabled);
			// Completion follows the reply, so later steps in the chain run only after the flag
			// has been handed to Flutter.
			emitter.onComplete();
		} catch (Exception e) {
			MainViewModelUnableToWriteStorageMethodException exception = MainViewModelUnableToWriteStorageMethodException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public WriteAllCallsBlockingEnabled(Pair data, Boolean allCallsBlockingEnabled) {
		super();
		this.data = data;
		this.allCallsBlockingEnabled = allCallsBlockingEnabled;
	}
}
