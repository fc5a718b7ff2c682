/*
 * Sends a stored Integer version code as the success reply to a Flutter method call taken from the
 * second element of a Pair, when a Completable subscribes. It completes after the reply. If
 * writing fails, it reports one shared method-channel exception instance rather than the storage
 * one.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class WriteVersionCode implements CompletableOnSubscribe {
	public final Pair data;
	public final Integer versionCode;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		Pair data = this.data;
		Integer versionCode = this.versionCode;
		// The code is passed unchanged, null included. A second element that is not a
		// MethodChannel.Result throws ClassCastException into the catch.
		try {
			((MethodChannel.Result) data.getSecond()).success(versionCode);
			// Completion only follows a reply that did not throw.
			emitter.onComplete();
		} catch (Exception e) {
			MainViewModelUnableToWriteMethodChannelException exception = MainViewModelUnableToWriteMethodChannelException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public WriteVersionCode(Pair data, Integer versionCode) {
		super();
		this.data = data;
		this.versionCode = versionCode;
	}
}
