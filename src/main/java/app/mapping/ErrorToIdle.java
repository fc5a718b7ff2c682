/*
 * Turns a Throwable into a two-item Flowable: the Result.Error that GeneralHelpers.checkedError
 * builds, followed by Result.Idle.INSTANCE.
 */
package app.mapping;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

import io.reactivex.Flowable;

public final class ErrorToIdle implements Function {
    public static final ErrorToIdle INSTANCE = new ErrorToIdle();

    @Override // f.b.a0.f_2
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Result.Error error = GeneralHelpers.checkedError(th, "e", th);
        // concatWith subscribes to the Idle stream only after the one-item error stream completes,
        // so subscribers always see Error first, then Idle.
        return Flowable.<Object>just(error).concatWith(Flowable.just(Result.Idle.INSTANCE));
    }
}
