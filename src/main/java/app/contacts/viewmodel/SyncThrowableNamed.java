/*
 * Converts a Throwable into whatever GeneralHelpers.checkedError returns, passing the label
 * "throwable" rather than "e".
 */
package app.contacts.viewmodel;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

public final class SyncThrowableNamed implements Function {
    public static final SyncThrowableNamed INSTANCE = new SyncThrowableNamed();

    @Override // f.b.a0.f_2
    public final Object apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "throwable", th);
    }
}
