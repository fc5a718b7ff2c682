package app.settings.viewmodel;

import app.util.GeneralHelpers;

public final class FeatureThrowableEcho implements f.b.a0.f_2 {
    public static final FeatureThrowableEcho INSTANCE = new FeatureThrowableEcho();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // A null input passes the cast and reaches checkedError unchanged.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
