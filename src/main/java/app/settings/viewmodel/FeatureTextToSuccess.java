/*
 * Maps an emitted String to a one-item Flowable containing the Result.Success that
 * GeneralHelpers.checkedTextSuccess builds from it under the label "text".
 */
package app.settings.viewmodel;

import app.util.GeneralHelpers;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureTextToSuccess implements Function<Object, Flowable<Result<String>>> {
    /**
     * The class has no fields, so this one shared instance serves every use.
     */
    public static final FeatureTextToSuccess INSTANCE = new FeatureTextToSuccess();

    @Override // f.b.a0.f_2
    public final Flowable<Result<String>> apply(Object obj) {
        // A non-String input fails here with ClassCastException.
        String str = (String) obj;
        Result.Success success = GeneralHelpers.checkedTextSuccess(str, "text", str);
        // read only; the value is not used
        int ignored = Flowable.bufferSize();
        // Emits exactly one success, then completes.
        return Flowable.<Result<String>>just(success);
    }
}
