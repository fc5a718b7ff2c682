package app.association.sync;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

import f.b.b0.e.b.v;

import app.util.GeneralHelpers;

/**
 * Turns a Throwable into an Error result, chained with Result.Idle.INSTANCE.
 */
public final class ExceptionToIdleMapper implements f.b.a0.f_2 {
    public static final ExceptionToIdleMapper INSTANCE = new ExceptionToIdleMapper();

    @Override
    public final Object f(Object o) {
        // The name aside, any Throwable is accepted, not only Exception subclasses.
        Throwable e = (Throwable) o;
        Result.Error error = GeneralHelpers.errorResult(e, "e", e);
        int unused = f.b.g_2.d;
        // The Error is wrapped in v before Result.Idle.INSTANCE is supplied via g_2.o.
        return new v<>(error).f(f.b.g_2.o(Result.Idle.INSTANCE));
    }
}
