package app.ixlenex.purchasesummary;

import app.util.GeneralHelpers;

/**
 * A Throwable maps to errorResult with label "e", the same as ErrorWrapper in this package.
 */
public final class ErrorMapper implements io.reactivex.functions.Function<Object, Object> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
