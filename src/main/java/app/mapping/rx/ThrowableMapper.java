/*
 * Turns a Throwable emission into the error result returned by GeneralHelpers.errorResult, using
 * the label "e".
 */
package app.mapping.rx;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

public final class ThrowableMapper implements Function {
    public static final ThrowableMapper INSTANCE = new ThrowableMapper();

    @Override
    public final Object apply(Object o) {
        Throwable it = (Throwable) o;
        return GeneralHelpers.errorResult(it, "e", it);
    }
}
