package app.errors.consumers;

import app.util.GeneralHelpers;
import io.reactivex.functions.Function;

/**
 * Maps a Throwable to an error result with label "e"; other input fails the cast.
 */
public final class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
