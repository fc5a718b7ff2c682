package app.referrals.viewmodel;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

import app.util.GeneralHelpers;

/**
 * Same steps as ErrorWithIdleMapper: an error result labelled "e", chained with
 * Result.Idle.INSTANCE.
 */
public final class FailureWithIdleMapper implements f.b.a0.f_2 {
    public static final FailureWithIdleMapper INSTANCE = new FailureWithIdleMapper();

    @Override
    public final Object f(Object o) {
        Throwable item = (Throwable) o;
        Result.Error errorResult = GeneralHelpers.errorResult(item, "e", item);
        int e = f.b.g_2.d;
        return new f.b.b0.e.b.v<>(errorResult).f(f.b.g_2.o(Result.Idle.INSTANCE));
    }
}
