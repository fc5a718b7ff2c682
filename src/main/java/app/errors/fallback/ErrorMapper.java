package app.errors.fallback;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

/**
 * Stateless; maps a Throwable to an error result under label "e".
 */
public final class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
