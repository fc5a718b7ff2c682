package app.settings.viewmodel;

import app.util.GeneralHelpers;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

public final class FeatureErrorReset implements f.b.a0.f_2 {
    public static final FeatureErrorReset INSTANCE = new FeatureErrorReset();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // A null input passes the cast, so checkedError receives null.
        Throwable th = (Throwable) obj;
        Result.Error error = GeneralHelpers.checkedError(th, "e", th);
        // read only; the value is not used
        int ignored = f.b.g_2.d;
        // The error is wrapped first, then the shared Result.Idle.INSTANCE goes through g_2.o.
        return new f.b.b0.e.b.v<>(error).f(f.b.g_2.o(Result.Idle.INSTANCE));
    }
}
