package app.settings.viewmodel;

import app.util.GeneralHelpers;

public final class FeatureThrowableHold implements f.b.a0.f_2 {
    public static final FeatureThrowableHold INSTANCE = new FeatureThrowableHold();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // A null input passes this cast, so checkedError receives null.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
