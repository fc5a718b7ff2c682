package app.referrals.viewmodel;

import app.util.GeneralHelpers;

import java.util.List;

/**
 * Returns the success result without wrapping; an empty list is still a success.
 */
public final class DataModelsMapper implements f.b.a0.f_2 {
    public static final DataModelsMapper INSTANCE = new DataModelsMapper();

    @Override
    public final Object f(Object o) {
        List it = (List) o;
        return GeneralHelpers.successListResult(it, "dataModels", it);
    }
}
