package app.errors.primary;

import app.util.GeneralHelpers;

/**
 * A Throwable becomes an error result labelled "e"; non-Throwable input throws ClassCastException.
 */
public final class ErrorMapper implements f.b.a0.f_2 {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object f(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
