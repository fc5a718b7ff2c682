package app.settings.viewmodel;

import app.util.GeneralHelpers;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureErrorRecover implements f.b.a0.f_2 {
    public static final FeatureErrorRecover INSTANCE = new FeatureErrorRecover();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // A non-Throwable input throws ClassCastException before any Result is built.
        Throwable th = (Throwable) obj;
        Result.Error error = GeneralHelpers.checkedError(th, "e", th);
        // read only; the value is not used
        int ignored = f.b.g_2.d;
        // The idle value is the shared Result.Idle.INSTANCE, the same object on every call.
        return new f.b.b0.e.b.v<>(error).f(f.b.g_2.o(Result.Idle.INSTANCE));
    }
}
