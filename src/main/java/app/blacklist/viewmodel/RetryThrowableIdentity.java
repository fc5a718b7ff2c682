/*
 * Maps a Throwable from an RxJava stream to the value returned by GeneralHelpers.checkedError,
 * which receives the throwable together with the label "e".
 */
package app.blacklist.viewmodel;

import app.util.GeneralHelpers;
import io.reactivex.functions.Function;

public final class RetryThrowableIdentity implements Function {
    public static final RetryThrowableIdentity INSTANCE = new RetryThrowableIdentity();

    @Override // f.b.a0.f_2
    public final Object apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        return GeneralHelpers.checkedError(th, "e", th);
    }
}
