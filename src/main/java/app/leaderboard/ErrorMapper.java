package app.leaderboard;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

/**
 * Holds no state, so one shared INSTANCE serves every caller; non-Throwable input throws
 * ClassCastException.
 */
public final class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable it = (Throwable) o;
        return GeneralHelpers.errorResult(it, "e", it);
    }
}
