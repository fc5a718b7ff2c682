/*
 * Casts an emitted value to List and returns the result of GeneralHelpers.checkedListResult, which
 * receives that list with the label "dataModels".
 */
package app.contacts.viewmodel;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

import java.util.List;

public final class SyncDataModelsPassThrough implements Function {
    public static final SyncDataModelsPassThrough INSTANCE = new SyncDataModelsPassThrough();

    @Override // f.b.a0.f_2
    public final Object apply(Object obj) {
        // Inputs that are not lists fail here with ClassCastException before the helper runs.
        List list = (List) obj;
        return GeneralHelpers.checkedListResult(list, "dataModels", list);
    }
}
