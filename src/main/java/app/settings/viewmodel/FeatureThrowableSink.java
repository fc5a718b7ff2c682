/*
 * Turns an emitted Throwable into the Result.Error returned by GeneralHelpers.checkedError, which
 * receives the label "e"; no Flowable is involved.
 */
package app.settings.viewmodel;

import app.util.GeneralHelpers;
import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureThrowableSink implements Function<Object, Result.Error> {
    public static final FeatureThrowableSink INSTANCE = new FeatureThrowableSink();

    @Override // f.b.a0.f_2
    public final Result.Error apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
