package app.mapping;

import app.util.GeneralHelpers;

/**
 * Any input that is not a Throwable throws ClassCastException at the cast.
 */
public final class ThrowablePassThrough implements f.b.a0.f_2 {
    public static final ThrowablePassThrough INSTANCE = new ThrowablePassThrough();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
