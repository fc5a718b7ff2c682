/*
 * Maps a Throwable, labelled "e", to the error result that GeneralHelpers.errorResult returns, as
 * a plain value.
 */
package app.mapping.result;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

public final class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
