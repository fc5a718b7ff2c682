/*
 * Maps a list of data models from a stream to a success result by passing it, labelled
 * "dataModels", to GeneralHelpers.successListResult.
 */
package app.calls.core.data.mapping.model;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

import java.util.List;

public final class DataModelListMapper implements Function {
    public static final DataModelListMapper INSTANCE = new DataModelListMapper();

    @Override
    public final Object apply(Object o) {
        List dataModels = (List) o;
        return GeneralHelpers.successListResult(dataModels, "dataModels", dataModels);
    }
}
