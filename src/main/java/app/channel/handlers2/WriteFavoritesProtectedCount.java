/*
 * Answers a Flutter method call with a stored Integer count as its success value, taking the
 * result from the second element of a Pair when a Completable subscribes. It completes after the
 * reply. Any exception while writing is reported as one shared storage exception instance.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class WriteFavoritesProtectedCount implements CompletableOnSubscribe {
	public final Pair data;
	public final Integer favoritesProtectedCount;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		Pair data = this.data;
		Integer favoritesProtectedCount = this.favoritesProtectedCount;
		// For example, a count of 3 reaches Dart as 3, and a null count as null. If the second
		// element is not a MethodChannel.Result, the ClassCastException lands in the catch.
		try {
			((MethodChannel.Result) data.getSecond()).success(favoritesProtectedCount);
			// Completion waits for the reply, so dependent steps see the count already delivered.
			emitter.onComplete();
		} catch (Exception e) {
			MainViewModelUnableToWriteStorageMethodException exception = MainViewModelUnableToWriteStorageMethodException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public WriteFavoritesProtectedCount(Pair data, Integer favoritesProtectedCount) {
		super();
		this.data = data;
		this.favoritesProtectedCount = favoritesProtectedCount;
	}
}
