package app.mapping.result;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

import f.b.b0.e.b.v;

import app.util.GeneralHelpers;

import java.util.List;

/**
 * Builds a list success result and hands it to v.
 */
public final class ListSuccessMapper implements f.b.a0.f_2 {
    public static final ListSuccessMapper INSTANCE = new ListSuccessMapper();

    @Override
    public final Object f(Object o) {
        // Any List is accepted here, and its elements stay unchecked.
        List it = (List) o;
        Result.Success success = GeneralHelpers.successListResult(it, "it", it);
        int unused = f.b.g_2.d;
        // Unlike the plain list mappers, the Success is handed to v instead of being returned as
        // is.
        return new v<>(success);
    }
}
