/*
 * Turns a Throwable emitted in an RxJava pipeline into whatever GeneralHelpers.checkedError
 * returns for it, passing the label "e" alongside.
 */
package app.blacklist.viewmodel;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

public final class RetryThrowablePassThrough implements Function {
    public static final RetryThrowablePassThrough INSTANCE = new RetryThrowablePassThrough();

    @Override // f.b.a0.f_2
    public final Object apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
