package app.blacklist.viewmodel;

import app.util.GeneralHelpers;

import java.util.List;

public final class RetryDataModelsPassThrough implements f.b.a0.f_2 {
    public static final RetryDataModelsPassThrough INSTANCE = new RetryDataModelsPassThrough();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // A non-List input fails this cast; the raw List is passed on unchanged here.
        List list = (List) obj;
        return GeneralHelpers.checkedListResult(list, "dataModels", list);
    }
}
