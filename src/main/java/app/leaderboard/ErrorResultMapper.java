package app.leaderboard;

import app.util.GeneralHelpers;

/**
 * Same mapping as ErrorMapper in this package: a Throwable goes to errorResult under label "e".
 */
public final class ErrorResultMapper implements f.b.a0.f_2 {
    public static final ErrorResultMapper INSTANCE = new ErrorResultMapper();

    @Override
    public final Object f(Object o) {
        Throwable throwable = (Throwable) o;
        return GeneralHelpers.errorResult(throwable, "e", throwable);
    }
}
