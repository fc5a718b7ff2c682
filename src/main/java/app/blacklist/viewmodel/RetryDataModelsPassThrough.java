/*
 * Turns a list emitted in an RxJava pipeline into the result of GeneralHelpers.checkedListResult,
 * passing the list with the label "dataModels" and returning whatever the helper gives back.
 */
package app.blacklist.viewmodel;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

import java.util.List;

public final class RetryDataModelsPassThrough implements Function {
    public static final RetryDataModelsPassThrough INSTANCE = new RetryDataModelsPassThrough();

    @Override // f.b.a0.f_2
    public final Object apply(Object obj) {
        // An input that is not a List fails here with ClassCastException.
        List list = (List) obj;
        return GeneralHelpers.checkedListResult(list, "dataModels", list);
    }
}
