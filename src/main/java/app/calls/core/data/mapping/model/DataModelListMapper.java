package app.calls.core.data.mapping.model;

import app.util.GeneralHelpers;

import java.util.List;

/**
 * Maps a list of data models to a success result.
 */
public final class DataModelListMapper implements f.b.a0.f_2 {
    public static final DataModelListMapper INSTANCE = new DataModelListMapper();

    @Override
    public final Object f(Object o) {
        // Raw List cast; the element types are never checked by this mapper.
        List dataModels = (List) o;
        return GeneralHelpers.successListResult(dataModels, "dataModels", dataModels);
    }
}
