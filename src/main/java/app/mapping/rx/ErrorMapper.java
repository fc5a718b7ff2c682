package app.mapping.rx;

import app.util.GeneralHelpers;

/**
 * Maps its input, expected to be a Throwable, to the result built by GeneralHelpers.errorResult.
 */
public final class ErrorMapper implements f.b.a0.f_2 {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object f(Object o) {
        // Any input that is not a Throwable throws ClassCastException here.
        Throwable it = (Throwable) o;
        return GeneralHelpers.errorResult(it, "e", it);
    }
}
