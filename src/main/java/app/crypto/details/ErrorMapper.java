package app.crypto.details;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

/**
 * Stateless mapper from Throwable to error result; the label passed is "e".
 */
public final class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
