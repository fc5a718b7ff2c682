/*
 * Wraps an emitted List in a Result.Success through GeneralHelpers.successListResult, labelled
 * "it", and returns it as a one-item Flowable that completes right after that item.
 */
package app.mapping.result;

import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

import io.reactivex.Flowable;

import app.util.GeneralHelpers;

import java.util.List;

public final class ListSuccessMapper implements Function {
    public static final ListSuccessMapper INSTANCE = new ListSuccessMapper();

    @Override
    public final Object apply(Object o) {
        List it = (List) o;
        Result.Success success = GeneralHelpers.successListResult(it, "it", it);
        return Flowable.just(success);
    }
}
