/*
 * Maps a String emission to a success result by passing it, labelled "it", to
 * GeneralHelpers.successStringResult.
 */
package app.association.sync;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

public final class StringResultMapper implements Function {
    public static final StringResultMapper INSTANCE = new StringResultMapper();

    @Override
    public final Object apply(Object o) {
        String it = (String) o;
        return GeneralHelpers.successStringResult(it, "it", it);
    }
}
