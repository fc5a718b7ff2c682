/*
 * Maps a List of registrations from a stream to a success result by handing it, labelled
 * "registrations", to GeneralHelpers.successListResult.
 */
package app.mapping.rx;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

import java.util.List;

public final class RegistrationListMapper implements Function {
    public static final RegistrationListMapper INSTANCE = new RegistrationListMapper();

    @Override
    public final Object apply(Object o) {
        List registration = (List) o;
        return GeneralHelpers.successListResult(registration, "registrations", registration);
    }
}
