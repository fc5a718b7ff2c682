package app.settings.viewmodel;

import app.util.GeneralHelpers;

public final class FeatureThrowableTap implements f.b.a0.f_2 {
    public static final FeatureThrowableTap INSTANCE = new FeatureThrowableTap();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // A non-Throwable input fails this cast with ClassCastException.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
