package app.leaderboard;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

/**
 * The same Throwable is passed as both first and last argument of errorResult.
 */
public final class ErrorWrapper implements Function {
    public static final ErrorWrapper INSTANCE = new ErrorWrapper();

    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
