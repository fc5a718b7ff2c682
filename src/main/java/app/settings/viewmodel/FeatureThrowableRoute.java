/*
 * Maps a Throwable to the Result.Error that GeneralHelpers.checkedError produces from it with the
 * label "e", returned as a plain value.
 */
package app.settings.viewmodel;

import app.util.GeneralHelpers;
import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureThrowableRoute implements Function<Object, Result.Error> {
    public static final FeatureThrowableRoute INSTANCE = new FeatureThrowableRoute();

    @Override // f.b.a0.f_2
    public final Result.Error apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
