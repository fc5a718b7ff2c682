package app.news.viewmodel;

import app.util.GeneralHelpers;

/**
 * Casts to Throwable before errorResult, so a wrong input type fails right here.
 */
public final class ThrowableErrorMapper implements f.b.a0.f_2 {
    public static final ThrowableErrorMapper INSTANCE = new ThrowableErrorMapper();

    @Override
    public final Object f(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
