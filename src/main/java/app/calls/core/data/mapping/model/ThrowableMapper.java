/*
 * Converts a Throwable emission into the error result that GeneralHelpers.errorResult returns,
 * passing it with the label "e".
 */
package app.calls.core.data.mapping.model;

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
