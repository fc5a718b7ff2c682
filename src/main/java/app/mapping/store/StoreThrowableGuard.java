/*
 * Maps a Throwable to the value returned by GeneralHelpers.checkedError, which gets the throwable
 * and the label "e".
 */
package app.mapping.store;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

public final class StoreThrowableGuard implements Function {
    public static final StoreThrowableGuard INSTANCE = new StoreThrowableGuard();

    @Override // f.b.a0.f_2
    public final Object apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
