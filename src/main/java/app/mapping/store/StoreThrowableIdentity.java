/*
 * Turns an emitted Throwable into whatever GeneralHelpers.checkedError returns, called with the
 * label "e".
 */
package app.mapping.store;

import app.util.GeneralHelpers;
import io.reactivex.functions.Function;

public final class StoreThrowableIdentity implements Function {
    public static final StoreThrowableIdentity INSTANCE = new StoreThrowableIdentity();

    @Override // f.b.a0.f_2
    public final Object apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
