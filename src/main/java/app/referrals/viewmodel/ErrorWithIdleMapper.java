package app.referrals.viewmodel;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

import app.util.GeneralHelpers;

/**
 * The error result is wrapped and chained with the shared Result.Idle.INSTANCE, the same as
 * FailureWithIdleMapper.
 */
public final class ErrorWithIdleMapper implements f.b.a0.f_2 {
    public static final ErrorWithIdleMapper INSTANCE = new ErrorWithIdleMapper();

    @Override
    public final Object f(Object o) {
        Throwable throwable = (Throwable) o;
        Result.Error errorResult = GeneralHelpers.errorResult(throwable, "e", throwable);
        int e = f.b.g_2.d;
        return new f.b.b0.e.b.v<>(errorResult).f(f.b.g_2.o(Result.Idle.INSTANCE));
    }
}
