package app.settings.viewmodel;

import app.util.GeneralHelpers;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureEnabledNotify implements f.b.a0.f_2 {
    public static final FeatureEnabledNotify INSTANCE = new FeatureEnabledNotify();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // A null input passes this cast, so checkedBooleanSuccess receives null.
        Boolean bool = (Boolean) obj;
        Result.Success success = GeneralHelpers.checkedBooleanSuccess(bool, "enabled", bool);
        // read only; the value is not used
        int ignored = f.b.g_2.d;
        // Unlike the error mappers, this wraps the success alone, with no idle value.
        return new f.b.b0.e.b.v<>(success);
    }
}
