/*
 * Converts a Throwable into a Flowable of Result<Unit> emitting the Result.Error from
 * GeneralHelpers.checkedError (label "e"), then Result.Idle.INSTANCE.
 */
package app.settings.viewmodel;

import app.util.GeneralHelpers;
import kotlin.Unit;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureErrorReset implements Function<Object, Flowable<Result<Unit>>> {
    public static final FeatureErrorReset INSTANCE = new FeatureErrorReset();

    @Override // f.b.a0.f_2
    public final Flowable<Result<Unit>> apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        Result.Error error = GeneralHelpers.checkedError(th, "e", th);
        // read only; the value is not used
        int ignored = Flowable.bufferSize();
        // concatWith subscribes to the Idle stream only once the error stream completes, so
        // subscribers see Error, then Idle, then completion.
        return Flowable.<Result<Unit>>just(error).concatWith(Flowable.just(Result.Idle.INSTANCE));
    }
}
