package app.referrals.viewmodel;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

import app.util.GeneralHelpers;

/**
 * Same steps as ErrorWithIdleMapper: an error result labelled "e", chained with
 * Result.Idle.INSTANCE.
 */
public final class FailureWithIdleMapper implements Function {
    public static final FailureWithIdleMapper INSTANCE = new FailureWithIdleMapper();

    @Override
    public final Object apply(Object o) {
        Throwable item = (Throwable) o;
        Result.Error errorResult = GeneralHelpers.errorResult(item, "e", item);
        return Flowable.<Result>just(errorResult).concatWith(Flowable.just(Result.Idle.INSTANCE));
    }
}
