package app.referrals.viewmodel;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

import app.util.GeneralHelpers;

/**
 * The error result is wrapped and chained with the shared Result.Idle.INSTANCE, the same as
 * FailureWithIdleMapper.
 */
public final class ErrorWithIdleMapper implements Function {
    public static final ErrorWithIdleMapper INSTANCE = new ErrorWithIdleMapper();

    @Override
    public final Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        Result.Error errorResult = GeneralHelpers.errorResult(throwable, "e", throwable);
        return Flowable.<Result>just(errorResult).concatWith(Flowable.just(Result.Idle.INSTANCE));
    }
}
