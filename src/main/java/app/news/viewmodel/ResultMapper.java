package app.news.viewmodel;

import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;
import com.norratra.GabrielRobocallBlocker.service.model.TitleNews;

import io.reactivex.Flowable;

import app.util.GeneralHelpers;

import java.util.List;

/**
 * Label here is "result", not "leaderboard"; an empty list still becomes a success, wrapped in v.
 */
public final class ResultMapper implements Function<Object, Flowable<Result<List<TitleNews>>>> {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final Flowable<Result<List<TitleNews>>> apply(Object o) {
        List it = (List) o;
        Result.Success success = GeneralHelpers.successListResult(it, "result", it);
        return Flowable.just(success);
    }
}
