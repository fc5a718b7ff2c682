package app.blacklist.viewmodel;

import app.util.GeneralHelpers;

public final class RetryThrowablePassThrough implements f.b.a0.f_2 {
    public static final RetryThrowablePassThrough INSTANCE = new RetryThrowablePassThrough();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // A null input passes the cast and reaches checkedError as null.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
