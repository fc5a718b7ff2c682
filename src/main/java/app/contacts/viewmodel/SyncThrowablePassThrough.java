/*
 * Turns an emitted Throwable into the result of GeneralHelpers.checkedError, called with the
 * throwable and the label "e".
 */
package app.contacts.viewmodel;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

public final class SyncThrowablePassThrough implements Function {
    public static final SyncThrowablePassThrough INSTANCE = new SyncThrowablePassThrough();

    @Override // f.b.a0.f_2
    public final Object apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
