package app.referrals.viewmodel;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

import java.util.List;

/**
 * Returns the success result without wrapping; an empty list is still a success.
 */
public final class DataModelsMapper implements Function {
    public static final DataModelsMapper INSTANCE = new DataModelsMapper();

    @Override
    public final Object apply(Object o) {
        List it = (List) o;
        return GeneralHelpers.successListResult(it, "dataModels", it);
    }
}
