package app.settings.viewmodel;

import android.content.Intent;

import app.util.GeneralHelpers;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureIntentRelay implements f.b.a0.f_2 {
    public static final FeatureIntentRelay INSTANCE = new FeatureIntentRelay();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // A null input passes this cast and reaches checkedIntentSuccess as null.
        Intent intent = (Intent) obj;
        Result.Success success = GeneralHelpers.checkedIntentSuccess(intent, "intent", intent);
        // read only; the value is not used
        int ignored = f.b.g_2.d;
        // Only the success is wrapped; no Result.Idle value is added after it.
        return new f.b.b0.e.b.v<>(success);
    }
}
