package app.crypto.details;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

import java.util.List;

/**
 * Returns the success result itself, without the v wrapping that other list mappers apply.
 */
public final class RegistrationsMapper implements Function {
    public static final RegistrationsMapper INSTANCE = new RegistrationsMapper();

    @Override
    public final Object apply(Object o) {
        List it = (List) o;
        return GeneralHelpers.successListResult(it, "registrations", it);
    }
}
