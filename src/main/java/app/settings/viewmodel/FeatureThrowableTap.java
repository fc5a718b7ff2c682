/*
 * Maps a Throwable directly to the Result.Error that GeneralHelpers.checkedError returns for it
 * and the label "e", without stream wrapping.
 */
package app.settings.viewmodel;

import app.util.GeneralHelpers;
import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureThrowableTap implements Function<Object, Result.Error> {
    public static final FeatureThrowableTap INSTANCE = new FeatureThrowableTap();

    @Override // f.b.a0.f_2
    public final Result.Error apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
