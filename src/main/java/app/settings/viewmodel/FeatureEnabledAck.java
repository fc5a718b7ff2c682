/*
 * Turns an emitted Boolean into a one-item Flowable holding the Result.Success that
 * GeneralHelpers.checkedBooleanSuccess builds from it under the label "enabled".
 */
package app.settings.viewmodel;

import app.util.GeneralHelpers;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureEnabledAck implements Function<Object, Flowable<Result<Boolean>>> {
    /**
     * The class has no fields, so this one shared instance serves every use.
     */
    public static final FeatureEnabledAck INSTANCE = new FeatureEnabledAck();

    @Override // f.b.a0.f_2
    public final Flowable<Result<Boolean>> apply(Object obj) {
        // A non-Boolean input fails here with ClassCastException.
        Boolean bool = (Boolean) obj;
        Result.Success success = GeneralHelpers.checkedBooleanSuccess(bool, "enabled", bool);
        // read only; the value is not used
        int ignored = Flowable.bufferSize();
        // Flowable.just emits the single success, then completes.
        return Flowable.<Result<Boolean>>just(success);
    }
}
