/*
 * Turns a Throwable into a Flowable of Result<String> that emits the Result.Error from
 * GeneralHelpers.checkedError, labelled "e", followed by Result.Idle.INSTANCE.
 */
package app.settings.viewmodel;

import app.util.GeneralHelpers;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureErrorToIdle implements Function<Object, Flowable<Result<String>>> {
    public static final FeatureErrorToIdle INSTANCE = new FeatureErrorToIdle();

    @Override // f.b.a0.f_2
    public final Flowable<Result<String>> apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        Result.Error error = GeneralHelpers.checkedError(th, "e", th);
        // read only; the value is not used
        int ignored = Flowable.bufferSize();
        // concatWith starts the Idle stream only after the error stream completes, so the Error
        // always comes first and Idle second.
        return Flowable.<Result<String>>just(error).concatWith(Flowable.just(Result.Idle.INSTANCE));
    }
}
