package app.association.sync;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

import f.b.b0.e.b.v;

import app.util.GeneralHelpers;

/**
 * Turns a Throwable into an Error result, chained with Result.Idle.INSTANCE.
 */
public final class ThrowableToIdleMapper implements f.b.a0.f_2 {
    public static final ThrowableToIdleMapper INSTANCE = new ThrowableToIdleMapper();

    @Override
    public final Object f(Object o) {
        Throwable e = (Throwable) o;
        Result.Error error = GeneralHelpers.errorResult(e, "e", e);
        int unused = f.b.g_2.d;
        // The Error is wrapped in v first; Result.Idle.INSTANCE is then fed through g_2.o into
        // that wrapper's f.
        return new v<>(error).f(f.b.g_2.o(Result.Idle.INSTANCE));
    }
}
