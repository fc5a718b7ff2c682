/*
 * Sends a stored error to a Flutter method call taken from the second element of a Pair, when a
 * Completable subscribes. It completes after the reply, and it fails with one shared exception
 * instance if the write throws.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class ReportMethodChannelErrorType implements CompletableOnSubscribe {
	public final Pair data;
	public final Throwable error;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		Pair data = this.data;
		Throwable error = this.error;
		// Only the pair's second element matters, and it must be a MethodChannel.Result. A
		// ClassCastException or NullPointerException here goes to the catch.
		try {
			((MethodChannel.Result) data.getSecond()).error(error.getClass().getSimpleName(), null, null);
			// The reply carries the simple class name as code, for example "SecurityException",
			// with null message and details.
			emitter.onComplete();
		} catch (Exception e) {
			MainViewModelUnableToWriteMethodChannelException exception = MainViewModelUnableToWriteMethodChannelException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public ReportMethodChannelErrorType(Pair data, Throwable error) {
		super();
		this.data = data;
		this.error = error;
	}
}
