/*
 * Sends a stored Boolean as the success reply to the Flutter method call whose result is the
 * second element of a Pair, inside a Completable's subscribe. It completes after the reply, or
 * fails with one shared storage exception instance if the write throws.
 */
package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Pair;

public final class WritePhoneNumberWhitelisted implements CompletableOnSubscribe {
	public final Pair data;
	public final Boolean phoneNumberWhitelisted;

	@Override
	public final void subscribe(CompletableEmitter emitter) {
		Pair data = this.data;
		Boolean phoneNumberWhitelisted = this.phoneNumberWhitelisted;
		// The pair's first element is ignored. The Boolean goes through success unchanged, null
		// included, and a wrongly typed second element throws into the catch.
		try {
			((MethodChannel.Result) data.getSecond()).success(phoneNumberWhitelisted);
			// Signalled only after success returned, so later steps run after the reply has been
			// handed over.
			emitter.onComplete();
		} catch (Exception e) {
			MainViewModelUnableToWriteStorageMethodException exception = MainViewModelUnableToWriteStorageMethodException.INSTANCE;
			emitter.onError(exception);
		}
	}

	public WritePhoneNumberWhitelisted(Pair data, Boolean phoneNumberWhitelisted) {
		super();
		this.data = data;
		this.phoneNumberWhitelisted = phoneNumberWhitelisted;
	}
}
