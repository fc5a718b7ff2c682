package app.settings.viewmodel;

import app.util.GeneralHelpers;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureTextToSuccess implements f.b.a0.f_2 {
    public static final FeatureTextToSuccess INSTANCE = new FeatureTextToSuccess();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // This mapper labels the String "text"; SyncTextPassThrough uses "it".
        String str = (String) obj;
        Result.Success success = GeneralHelpers.checkedTextSuccess(str, "text", str);
        // read only; the value is not used
        int ignored = f.b.g_2.d;
        // The success is wrapped alone, with no Result.Idle value after it.
        return new f.b.b0.e.b.v<>(success);
    }
}
