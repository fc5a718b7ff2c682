/*
 * Turns an emitted Android Intent into a one-item Flowable holding the Result.Success that
 * GeneralHelpers.checkedIntentSuccess builds from it, passing the label "intent".
 */
package app.settings.viewmodel;

import android.content.Intent;

import app.util.GeneralHelpers;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureIntentRelay implements Function<Object, Flowable<Result<Intent>>> {
    /**
     * The class has no fields, so this one shared instance serves every use.
     */
    public static final FeatureIntentRelay INSTANCE = new FeatureIntentRelay();

    @Override // f.b.a0.f_2
    public final Flowable<Result<Intent>> apply(Object obj) {
        // A non-Intent input fails here with ClassCastException.
        Intent intent = (Intent) obj;
        Result.Success success = GeneralHelpers.checkedIntentSuccess(intent, "intent", intent);
        // read only; the value is not used
        int ignored = Flowable.bufferSize();
        // The returned Flowable emits exactly this one success, then completes.
        return Flowable.<Result<Intent>>just(success);
    }
}
