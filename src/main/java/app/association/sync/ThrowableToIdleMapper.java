/*
 * Replaces an upstream Throwable with a Flowable that emits a Result.Error from
 * GeneralHelpers.errorResult and then Result.Idle.INSTANCE before completing. The emission order,
 * error then idle, comes from concatWith.
 */
package app.association.sync;

import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

import io.reactivex.Flowable;

import app.util.GeneralHelpers;

public final class ThrowableToIdleMapper implements Function {
    public static final ThrowableToIdleMapper INSTANCE = new ThrowableToIdleMapper();

    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        Result.Error error = GeneralHelpers.errorResult(e, "e", e);
        return Flowable.<Result>just(error).concatWith(Flowable.just(Result.Idle.INSTANCE));
    }
}
