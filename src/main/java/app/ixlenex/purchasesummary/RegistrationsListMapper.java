package app.ixlenex.purchasesummary;

import app.util.GeneralHelpers;

import java.util.List;

/**
 * The success result is returned unwrapped, unlike the list mappers that wrap it in v.
 */
public final class RegistrationsListMapper implements io.reactivex.functions.Function<Object, Object> {
    public static final RegistrationsListMapper INSTANCE = new RegistrationsListMapper();

    @Override
    public final Object apply(Object o) {
        List it = (List) o;
        return GeneralHelpers.successListResult(it, "registrations", it);
    }
}
