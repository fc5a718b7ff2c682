package app.mapping.rx;

import app.util.GeneralHelpers;

import java.util.List;

/**
 * Maps a list of registrations to a success result.
 */
public final class RegistrationListMapper implements f.b.a0.f_2 {
    public static final RegistrationListMapper INSTANCE = new RegistrationListMapper();

    @Override
    public final Object f(Object o) {
        // Raw List cast: only the container type is checked, never the element types.
        List registration = (List) o;
        return GeneralHelpers.successListResult(registration, "registrations", registration);
    }
}
