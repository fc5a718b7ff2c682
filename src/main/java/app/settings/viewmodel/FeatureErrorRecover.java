/*
 * Maps a Throwable to a two-item Flowable of Result<Unit>: the Result.Error built by
 * GeneralHelpers.checkedError with label "e", then Result.Idle.INSTANCE.
 */
package app.settings.viewmodel;

import app.util.GeneralHelpers;
import kotlin.Unit;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureErrorRecover implements Function<Object, Flowable<Result<Unit>>> {
    public static final FeatureErrorRecover INSTANCE = new FeatureErrorRecover();

    @Override // f.b.a0.f_2
    public final Flowable<Result<Unit>> apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        Result.Error error = GeneralHelpers.checkedError(th, "e", th);
        // read only; the value is not used
        int ignored = Flowable.bufferSize();
        // Because concatWith waits for the first one-item stream to complete, Idle is always
        // emitted after the Error, never before.
        return Flowable.<Result<Unit>>just(error).concatWith(Flowable.just(Result.Idle.INSTANCE));
    }
}
