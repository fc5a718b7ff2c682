package app.news.viewmodel;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;
import com.norratra.GabrielRobocallBlocker.service.model.Result;
import com.norratra.GabrielRobocallBlocker.service.model.TitleNews;
import java.util.List;

/**
 * Casts to Throwable before errorResult, so a wrong input type fails right here.
 */
public final class ThrowableErrorMapper implements Function<Object, Result<List<TitleNews>>> {
    public static final ThrowableErrorMapper INSTANCE = new ThrowableErrorMapper();

    @Override
    public final Result<List<TitleNews>> apply(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
