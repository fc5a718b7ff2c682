package app.crypto.details;

import app.util.GeneralHelpers;

/**
 * Stateless mapper from Throwable to error result; the label passed is "e".
 */
public final class ErrorMapper implements f.b.a0.f_2 {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object f(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
