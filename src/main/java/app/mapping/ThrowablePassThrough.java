/*
 * Maps an emitted Throwable to the value GeneralHelpers.checkedError returns for it, called with
 * the label "e".
 */
package app.mapping;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

public final class ThrowablePassThrough implements Function {
    public static final ThrowablePassThrough INSTANCE = new ThrowablePassThrough();

    @Override // f.b.a0.f_2
    public final Object apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
