package app.crypto.details;

import app.util.GeneralHelpers;

import java.util.List;

/**
 * Returns the success result itself, without the v wrapping that other list mappers apply.
 */
public final class RegistrationsMapper implements f.b.a0.f_2 {
    public static final RegistrationsMapper INSTANCE = new RegistrationsMapper();

    @Override
    public final Object f(Object o) {
        List it = (List) o;
        return GeneralHelpers.successListResult(it, "registrations", it);
    }
}
