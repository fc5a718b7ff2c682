/*
 * Turns a Throwable into a Flowable of Result<Unit> that first emits the Result.Error from
 * GeneralHelpers.checkedError (label "e") and then Result.Idle.INSTANCE.
 */
package app.settings.viewmodel;

import app.util.GeneralHelpers;
import kotlin.Unit;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureErrorFallback implements Function<Object, Flowable<Result<Unit>>> {
    public static final FeatureErrorFallback INSTANCE = new FeatureErrorFallback();

    @Override // f.b.a0.f_2
    public final Flowable<Result<Unit>> apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        Result.Error error = GeneralHelpers.checkedError(th, "e", th);
        // read only; the value is not used
        int ignored = Flowable.bufferSize();
        // concatWith subscribes to the Idle stream only after the error stream completes, so the
        // order is always Error, then Idle, then completion.
        return Flowable.<Result<Unit>>just(error).concatWith(Flowable.just(Result.Idle.INSTANCE));
    }
}
