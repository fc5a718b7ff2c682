package app.ixlenex.merchants;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

/**
 * Uses label "throwable" rather than the "e" that the other error mappers pass.
 */
public final class ThrowableErrorMapper implements Function {
    public static final ThrowableErrorMapper INSTANCE = new ThrowableErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "throwable", e);
    }
}
