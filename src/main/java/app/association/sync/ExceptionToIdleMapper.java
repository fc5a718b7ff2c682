/*
 * Maps a caught Throwable to a Flowable that emits a Result.Error from GeneralHelpers.errorResult,
 * then Result.Idle.INSTANCE, and then completes. The stream therefore ends in the idle state after
 * reporting the failure.
 */
package app.association.sync;

import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

import io.reactivex.Flowable;

import app.util.GeneralHelpers;

public final class ExceptionToIdleMapper implements Function {
    public static final ExceptionToIdleMapper INSTANCE = new ExceptionToIdleMapper();

    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        Result.Error error = GeneralHelpers.errorResult(e, "e", e);
        return Flowable.<Result>just(error).concatWith(Flowable.just(Result.Idle.INSTANCE));
    }
}
