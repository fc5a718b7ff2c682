package app.ixlenex.merchants;

import app.util.GeneralHelpers;

/**
 * Uses label "throwable" rather than the "e" that the other error mappers pass.
 */
public final class ThrowableErrorMapper implements f.b.a0.f_2 {
    public static final ThrowableErrorMapper INSTANCE = new ThrowableErrorMapper();

    @Override
    public final Object f(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "throwable", e);
    }
}
