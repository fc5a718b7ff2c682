package app.settings.viewmodel;

import app.util.GeneralHelpers;

public final class FeatureThrowableRelay implements f.b.a0.f_2 {
    public static final FeatureThrowableRelay INSTANCE = new FeatureThrowableRelay();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // A non-Throwable input throws ClassCastException before checkedError runs.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
