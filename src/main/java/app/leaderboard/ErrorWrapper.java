package app.leaderboard;

import app.util.GeneralHelpers;

/**
 * The same Throwable is passed as both first and last argument of errorResult.
 */
public final class ErrorWrapper implements f.b.a0.f_2 {
    public static final ErrorWrapper INSTANCE = new ErrorWrapper();

    @Override
    public final Object f(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
