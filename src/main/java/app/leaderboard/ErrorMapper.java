package app.leaderboard;

import app.util.GeneralHelpers;

/**
 * Holds no state, so one shared INSTANCE serves every caller; non-Throwable input throws
 * ClassCastException.
 */
public final class ErrorMapper implements f.b.a0.f_2 {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object f(Object o) {
        Throwable it = (Throwable) o;
        return GeneralHelpers.errorResult(it, "e", it);
    }
}
