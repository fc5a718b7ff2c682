package app.news.viewmodel;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

/**
 * Casts to Throwable before errorResult, so a wrong input type fails right here.
 */
public final class ThrowableErrorMapper implements Function {
    public static final ThrowableErrorMapper INSTANCE = new ThrowableErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
