package app.settings.viewmodel;

import app.util.GeneralHelpers;

public final class FeatureThrowableRoute implements f.b.a0.f_2 {
    public static final FeatureThrowableRoute INSTANCE = new FeatureThrowableRoute();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // Any input that is not a Throwable throws ClassCastException here.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
