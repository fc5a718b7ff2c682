package app.settings.viewmodel;

import app.util.GeneralHelpers;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureErrorWrap implements f.b.a0.f_2 {
    public static final FeatureErrorWrap INSTANCE = new FeatureErrorWrap();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // The cast and checkedError both run before g_2.d is read.
        Throwable th = (Throwable) obj;
        Result.Error error = GeneralHelpers.checkedError(th, "e", th);
        // read only; the value is not used
        int ignored = f.b.g_2.d;
        // Each call passes the same shared Result.Idle.INSTANCE to g_2.o, whatever the error.
        return new f.b.b0.e.b.v<>(error).f(f.b.g_2.o(Result.Idle.INSTANCE));
    }
}
