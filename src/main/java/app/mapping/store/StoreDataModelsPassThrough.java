/*
 * Casts an emitted value to List and returns the result of GeneralHelpers.checkedListResult, which
 * receives that list with the label "dataModels".
 */
package app.mapping.store;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

import java.util.List;

public final class StoreDataModelsPassThrough implements Function {
    public static final StoreDataModelsPassThrough INSTANCE = new StoreDataModelsPassThrough();

    @Override // f.b.a0.f_2
    public final Object apply(Object obj) {
        // A non-List input fails here with ClassCastException.
        List list = (List) obj;
        return GeneralHelpers.checkedListResult(list, "dataModels", list);
    }
}
