package app.ixlenex.merchants;

import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

import io.reactivex.Flowable;

import app.util.GeneralHelpers;

import java.util.List;

/**
 * An empty merchant list is still a success; the result is labelled "merchants" and wrapped in v.
 */
public final class MerchantsMapper implements Function {
    public static final MerchantsMapper INSTANCE = new MerchantsMapper();

    @Override
    public final Object apply(Object o) {
        List merchants = (List) o;
        Result.Success success = GeneralHelpers.successListResult(merchants, "merchants", merchants);
        return Flowable.just(success);
    }
}
