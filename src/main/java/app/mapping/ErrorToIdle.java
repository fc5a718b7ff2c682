package app.mapping;

import app.util.GeneralHelpers;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

import f.b.b0.e.b.v;

public final class ErrorToIdle implements f.b.a0.f_2 {
    public static final ErrorToIdle INSTANCE = new ErrorToIdle();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        Throwable th = (Throwable) obj;
        Result.Error error = GeneralHelpers.checkedError(th, "e", th);
        // read only; the value is not used
        int ignored = f.b.g_2.d;
        // Result.Idle.INSTANCE is one shared object, so every call passes the same idle value to
        // g_2.o.
        return new v<>(error).f(f.b.g_2.o(Result.Idle.INSTANCE));
    }
}
