package app.errors.consumers;

import app.util.GeneralHelpers;

/**
 * Maps a Throwable to an error result with label "e"; other input fails the cast.
 */
public final class ErrorMapper implements f.b.a0.f_2 {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object f(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
