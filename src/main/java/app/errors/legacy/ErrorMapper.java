package app.errors.legacy;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

/**
 * Maps any Throwable to errorResult with label "e"; it holds no state.
 */
public final class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
