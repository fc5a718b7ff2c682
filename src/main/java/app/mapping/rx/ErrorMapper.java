/*
 * Converts an upstream Throwable into the value GeneralHelpers.errorResult builds from it, passed
 * with the label "e".
 */
package app.mapping.rx;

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
