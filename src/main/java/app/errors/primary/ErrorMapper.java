package app.errors.primary;

import app.util.GeneralHelpers;
import io.reactivex.functions.Function;

/**
 * A Throwable becomes an error result labelled "e"; non-Throwable input throws ClassCastException.
 */
public final class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
