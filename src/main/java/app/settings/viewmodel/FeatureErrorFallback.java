package app.settings.viewmodel;

import app.util.GeneralHelpers;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureErrorFallback implements f.b.a0.f_2 {
    public static final FeatureErrorFallback INSTANCE = new FeatureErrorFallback();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        Throwable th = (Throwable) obj;
        // The cast and checkedError both run before g_2.d is read or any v is built.
        Result.Error error = GeneralHelpers.checkedError(th, "e", th);
        // read only; the value is not used
        int ignored = f.b.g_2.d;
        // The idle value is always the shared Result.Idle.INSTANCE, whatever the error was.
        return new f.b.b0.e.b.v<>(error).f(f.b.g_2.o(Result.Idle.INSTANCE));
    }
}
