package app.leaderboard;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

/**
 * Same mapping as ErrorMapper in this package: a Throwable goes to errorResult under label "e".
 */
public final class ErrorResultMapper implements Function {
    public static final ErrorResultMapper INSTANCE = new ErrorResultMapper();

    @Override
    public final Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        return GeneralHelpers.errorResult(throwable, "e", throwable);
    }
}
