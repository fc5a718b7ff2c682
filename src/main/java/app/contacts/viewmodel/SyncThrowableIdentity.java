/*
 * Maps each emitted Throwable to the value returned by GeneralHelpers.checkedError, which gets the
 * throwable with the label "e".
 */
package app.contacts.viewmodel;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

public final class SyncThrowableIdentity implements Function {
    public static final SyncThrowableIdentity INSTANCE = new SyncThrowableIdentity();

    @Override // f.b.a0.f_2
    public final Object apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
