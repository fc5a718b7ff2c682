package app.settings.viewmodel;

import app.util.GeneralHelpers;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureErrorToIdle implements f.b.a0.f_2 {
    public static final FeatureErrorToIdle INSTANCE = new FeatureErrorToIdle();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // The cast and checkedError run before g_2.d is read or v is built.
        Throwable th = (Throwable) obj;
        Result.Error error = GeneralHelpers.checkedError(th, "e", th);
        // read only; the value is not used
        int ignored = f.b.g_2.d;
        // Every call passes the same shared Result.Idle.INSTANCE to g_2.o, whatever the error.
        return new f.b.b0.e.b.v<>(error).f(f.b.g_2.o(Result.Idle.INSTANCE));
    }
}
