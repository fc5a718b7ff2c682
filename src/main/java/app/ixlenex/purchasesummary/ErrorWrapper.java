package app.ixlenex.purchasesummary;

import app.util.GeneralHelpers;

/**
 * Identical mapping to ErrorMapper here; non-Throwable input throws ClassCastException.
 */
public final class ErrorWrapper implements io.reactivex.functions.Function<Object, Object> {
    public static final ErrorWrapper INSTANCE = new ErrorWrapper();

    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
