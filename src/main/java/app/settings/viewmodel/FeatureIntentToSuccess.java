/*
 * Wraps an Android Intent as a Result.Success from GeneralHelpers.checkedIntentSuccess, labelled
 * "intent", and returns it in a one-item Flowable.
 */
package app.settings.viewmodel;

import android.content.Intent;

import app.util.GeneralHelpers;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureIntentToSuccess implements Function<Object, Flowable<Result<Intent>>> {
    /**
     * The class has no fields, so this one shared instance serves every use.
     */
    public static final FeatureIntentToSuccess INSTANCE = new FeatureIntentToSuccess();

    @Override // f.b.a0.f_2
    public final Flowable<Result<Intent>> apply(Object obj) {
        // Inputs that are not an Intent fail here with ClassCastException.
        Intent intent = (Intent) obj;
        Result.Success success = GeneralHelpers.checkedIntentSuccess(intent, "intent", intent);
        // read only; the value is not used
        int ignored = Flowable.bufferSize();
        // The returned Flowable emits this single success and then completes, with no further
        // items.
        return Flowable.<Result<Intent>>just(success);
    }
}
