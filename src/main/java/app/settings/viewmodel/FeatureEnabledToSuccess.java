package app.settings.viewmodel;

import app.util.GeneralHelpers;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureEnabledToSuccess implements f.b.a0.f_2 {
    public static final FeatureEnabledToSuccess INSTANCE = new FeatureEnabledToSuccess();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // A null input passes this cast and reaches checkedBooleanSuccess as null.
        Boolean bool = (Boolean) obj;
        Result.Success success = GeneralHelpers.checkedBooleanSuccess(bool, "enabled", bool);
        // read only; the value is not used
        int ignored = f.b.g_2.d;
        // Only the success is wrapped; unlike the error mappers, no idle value is added.
        return new f.b.b0.e.b.v<>(success);
    }
}
