package app.association.sync;

import app.util.GeneralHelpers;

/**
 * Maps a Throwable to the result built by GeneralHelpers.errorResult.
 */
public final class ThrowableWrapper implements f.b.a0.f_2 {
    public static final ThrowableWrapper INSTANCE = new ThrowableWrapper();

    @Override
    public final Object f(Object o) {
        // A non-Throwable input throws ClassCastException before errorResult runs.
        Throwable throwable = (Throwable) o;
        return GeneralHelpers.errorResult(throwable, "throwable", throwable);
    }
}
