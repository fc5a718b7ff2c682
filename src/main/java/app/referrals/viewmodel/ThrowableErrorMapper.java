package app.referrals.viewmodel;

import app.util.GeneralHelpers;

/**
 * Passes label "throwable", unlike ErrorWithIdleMapper in this package, which uses "e".
 */
public final class ThrowableErrorMapper implements f.b.a0.f_2 {
    public static final ThrowableErrorMapper INSTANCE = new ThrowableErrorMapper();

    @Override
    public final Object f(Object o) {
        Throwable throwable = (Throwable) o;
        return GeneralHelpers.errorResult(throwable, "throwable", throwable);
    }
}
