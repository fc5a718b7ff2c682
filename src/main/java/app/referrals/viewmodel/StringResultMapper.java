package app.referrals.viewmodel;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

/**
 * The label is "it"; the string is passed through unchanged, even when empty.
 */
public final class StringResultMapper implements Function {
    public static final StringResultMapper INSTANCE = new StringResultMapper();

    @Override
    public final Object apply(Object o) {
        String it = (String) o;
        return GeneralHelpers.successStringResult(it, "it", it);
    }
}
