/*
 * Maps a Throwable to a Flowable of Result<Unit> that emits the Result.Error from
 * GeneralHelpers.checkedError (label "e"), then Result.Idle.INSTANCE.
 */
package app.settings.viewmodel;

import app.util.GeneralHelpers;
import kotlin.Unit;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureErrorWrap implements Function<Object, Flowable<Result<Unit>>> {
    public static final FeatureErrorWrap INSTANCE = new FeatureErrorWrap();

    @Override // f.b.a0.f_2
    public final Flowable<Result<Unit>> apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        Result.Error error = GeneralHelpers.checkedError(th, "e", th);
        // read only; the value is not used
        int ignored = Flowable.bufferSize();
        // concatWith subscribes to the Idle stream only after the one-item error stream completes,
        // so Error always precedes Idle.
        return Flowable.<Result<Unit>>just(error).concatWith(Flowable.just(Result.Idle.INSTANCE));
    }
}
