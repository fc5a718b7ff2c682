/*
 * Maps a List from an RxJava stream to a success result by passing it, under the label
 * "dataModels", to GeneralHelpers.successListResult.
 */
package app.association.sync;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

import java.util.List;

public final class DataModelListMapper implements Function {
    public static final DataModelListMapper INSTANCE = new DataModelListMapper();

    @Override
    public final Object apply(Object o) {
        List it = (List) o;
        return GeneralHelpers.successListResult(it, "dataModels", it);
    }
}
