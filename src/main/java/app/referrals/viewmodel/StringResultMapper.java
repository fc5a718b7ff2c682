package app.referrals.viewmodel;

import app.util.GeneralHelpers;

/**
 * The label is "it"; the string is passed through unchanged, even when empty.
 */
public final class StringResultMapper implements f.b.a0.f_2 {
    public static final StringResultMapper INSTANCE = new StringResultMapper();

    @Override
    public final Object f(Object o) {
        String it = (String) o;
        return GeneralHelpers.successStringResult(it, "it", it);
    }
}
