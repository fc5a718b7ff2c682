package app.calls.core.data.mapping.model;

import app.util.GeneralHelpers;

/**
 * Maps a Throwable to the result built by GeneralHelpers.errorResult.
 */
public final class ErrorMapper implements f.b.a0.f_2 {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object f(Object o) {
        // A non-Throwable input throws ClassCastException; null passes the cast.
        Throwable it = (Throwable) o;
        return GeneralHelpers.errorResult(it, "e", it);
    }
}
