/*
 * Maps an upstream Throwable, labelled "e", to whatever GeneralHelpers.errorResult builds from it,
 * as a plain value rather than a stream.
 */
package app.calls.core.data.mapping.model;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

public final class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable it = (Throwable) o;
        return GeneralHelpers.errorResult(it, "e", it);
    }
}
