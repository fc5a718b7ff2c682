package app.crypto.details;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

/**
 * Same mapping as ErrorMapper in this package, a Throwable to errorResult under label "e".
 */
public final class FailureMapper implements Function {
    public static final FailureMapper INSTANCE = new FailureMapper();

    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
