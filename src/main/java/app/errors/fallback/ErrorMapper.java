package app.errors.fallback;

import app.util.GeneralHelpers;

/**
 * Stateless; maps a Throwable to an error result under label "e".
 */
public final class ErrorMapper implements f.b.a0.f_2 {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object f(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
