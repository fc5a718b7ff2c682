package app.crypto.details;

import app.util.GeneralHelpers;

/**
 * Same mapping as ErrorMapper in this package, a Throwable to errorResult under label "e".
 */
public final class FailureMapper implements f.b.a0.f_2 {
    public static final FailureMapper INSTANCE = new FailureMapper();

    @Override
    public final Object f(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
