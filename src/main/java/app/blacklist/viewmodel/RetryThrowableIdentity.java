package app.blacklist.viewmodel;

import app.util.GeneralHelpers;

public final class RetryThrowableIdentity implements f.b.a0.f_2 {
    public static final RetryThrowableIdentity INSTANCE = new RetryThrowableIdentity();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // A non-Throwable input throws ClassCastException before checkedError is called.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
