package app.errors.legacy;

import app.util.GeneralHelpers;

/**
 * Maps any Throwable to errorResult with label "e"; it holds no state.
 */
public final class ErrorMapper implements f.b.a0.f_2 {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object f(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
