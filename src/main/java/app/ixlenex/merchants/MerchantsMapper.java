package app.ixlenex.merchants;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

import f.b.b0.e.b.v;

import app.util.GeneralHelpers;

import java.util.List;

/**
 * An empty merchant list is still a success; the result is labelled "merchants" and wrapped in v.
 */
public final class MerchantsMapper implements f.b.a0.f_2 {
    public static final MerchantsMapper INSTANCE = new MerchantsMapper();

    @Override
    public final Object f(Object o) {
        List merchants = (List) o;
        Result.Success success = GeneralHelpers.successListResult(merchants, "merchants", merchants);
        int e = f.b.g_2.d;
        return new v<>(success);
    }
}
