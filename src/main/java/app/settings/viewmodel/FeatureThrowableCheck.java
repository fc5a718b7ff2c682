/*
 * Maps a Throwable directly to the Result.Error that GeneralHelpers.checkedError returns for it
 * with the label "e", with no Flowable wrapping.
 */
package app.settings.viewmodel;

import app.util.GeneralHelpers;
import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureThrowableCheck implements Function<Object, Result.Error> {
    public static final FeatureThrowableCheck INSTANCE = new FeatureThrowableCheck();

    @Override // f.b.a0.f_2
    public final Result.Error apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
