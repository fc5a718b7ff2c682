package app.settings.viewmodel;

import app.util.GeneralHelpers;

public final class FeatureThrowableSink implements f.b.a0.f_2 {
    public static final FeatureThrowableSink INSTANCE = new FeatureThrowableSink();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // A null input passes the cast and reaches checkedError unchanged.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
