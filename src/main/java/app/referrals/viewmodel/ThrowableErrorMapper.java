package app.referrals.viewmodel;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

/**
 * Passes label "throwable", unlike ErrorWithIdleMapper in this package, which uses "e".
 */
public final class ThrowableErrorMapper implements Function {
    public static final ThrowableErrorMapper INSTANCE = new ThrowableErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        return GeneralHelpers.errorResult(throwable, "throwable", throwable);
    }
}
