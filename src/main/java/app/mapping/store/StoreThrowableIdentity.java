package app.mapping.store;

import app.util.GeneralHelpers;

public final class StoreThrowableIdentity implements f.b.a0.f_2 {
    public static final StoreThrowableIdentity INSTANCE = new StoreThrowableIdentity();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // A null input passes the cast and reaches checkedError unchanged.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
