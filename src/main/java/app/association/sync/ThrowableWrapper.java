/*
 * Maps a Throwable straight to the value GeneralHelpers.errorResult returns, labelled "throwable",
 * with no Flowable wrapper and no trailing Idle item.
 */
package app.association.sync;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

public final class ThrowableWrapper implements Function {
    public static final ThrowableWrapper INSTANCE = new ThrowableWrapper();

    @Override
    public final Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        return GeneralHelpers.errorResult(throwable, "throwable", throwable);
    }
}
