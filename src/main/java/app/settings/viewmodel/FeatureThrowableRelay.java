/*
 * Converts a Throwable into the Result.Error built by GeneralHelpers.checkedError from it and the
 * label "e", returned directly rather than as a stream.
 */
package app.settings.viewmodel;

import app.util.GeneralHelpers;
import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureThrowableRelay implements Function<Object, Result.Error> {
    public static final FeatureThrowableRelay INSTANCE = new FeatureThrowableRelay();

    @Override // f.b.a0.f_2
    public final Result.Error apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
