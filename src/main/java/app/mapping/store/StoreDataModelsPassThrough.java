package app.mapping.store;

import app.util.GeneralHelpers;

import java.util.List;

public final class StoreDataModelsPassThrough implements f.b.a0.f_2 {
    public static final StoreDataModelsPassThrough INSTANCE = new StoreDataModelsPassThrough();

    @Override // f.b.a0.f_2
    public final Object f(Object obj) {
        // A non-List input throws ClassCastException; this method itself checks no elements.
        List list = (List) obj;
        return GeneralHelpers.checkedListResult(list, "dataModels", list);
    }
}
