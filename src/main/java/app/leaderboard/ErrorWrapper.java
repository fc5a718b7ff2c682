package app.leaderboard;

import com.norratra.GabrielRobocallBlocker.service.model.Result;
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry;
import java.util.List;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

/**
 * The same Throwable is passed as both first and last argument of errorResult.
 */
public final class ErrorWrapper implements Function<Object, Result<List<TeamLeaderboardEntry>>> {
    public static final ErrorWrapper INSTANCE = new ErrorWrapper();

    @Override
    public final Result<List<TeamLeaderboardEntry>> apply(Object o) {
        Throwable e = (Throwable) o;
        return GeneralHelpers.errorResult(e, "e", e);
    }
}
