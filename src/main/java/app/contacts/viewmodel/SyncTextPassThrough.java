/*
 * Maps a String from an RxJava stream to the value GeneralHelpers.checkedTextSuccess builds from
 * it, passing the label "it".
 */
package app.contacts.viewmodel;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

public final class SyncTextPassThrough implements Function {
    public static final SyncTextPassThrough INSTANCE = new SyncTextPassThrough();

    @Override // f.b.a0.f_2
    public final Object apply(Object obj) {
        // A non-String input fails here with ClassCastException.
        String str = (String) obj;
        return GeneralHelpers.checkedTextSuccess(str, "it", str);
    }
}
