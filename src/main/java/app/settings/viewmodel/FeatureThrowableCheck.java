package app.settings.viewmodel;

import app.util.GeneralHelpers;

public final class FeatureThrowableCheck implements f.b.a0.f_2 {
    public static final FeatureThrowableCheck INSTANCE = new FeatureThrowableCheck();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // Any input that is not a Throwable throws ClassCastException at this cast.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
