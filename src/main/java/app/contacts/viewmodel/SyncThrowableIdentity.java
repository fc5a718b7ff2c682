package app.contacts.viewmodel;

import app.util.GeneralHelpers;

public final class SyncThrowableIdentity implements f.b.a0.f_2 {
    public static final SyncThrowableIdentity INSTANCE = new SyncThrowableIdentity();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // A non-Throwable input throws ClassCastException before any Result is built.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
