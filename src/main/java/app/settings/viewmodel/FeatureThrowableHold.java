/*
 * Turns a Throwable into the Result.Error that GeneralHelpers.checkedError returns for it, called
 * with the label "e"; the result is returned unwrapped.
 */
package app.settings.viewmodel;

import app.util.GeneralHelpers;
import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureThrowableHold implements Function<Object, Result.Error> {
    public static final FeatureThrowableHold INSTANCE = new FeatureThrowableHold();

    @Override // f.b.a0.f_2
    public final Result.Error apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
