package app.association.sync;

import app.util.GeneralHelpers;

/**
 * Maps a String to a success result.
 */
public final class StringResultMapper implements f.b.a0.f_2 {
    public static final StringResultMapper INSTANCE = new StringResultMapper();

    @Override
    public final Object f(Object o) {
        // Input must be a String; null passes the cast unchanged.
        String it = (String) o;
        return GeneralHelpers.successStringResult(it, "it", it);
    }
}
