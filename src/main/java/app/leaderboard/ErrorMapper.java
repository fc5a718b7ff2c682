package app.leaderboard;

import com.norratra.GabrielRobocallBlocker.service.model.Result;
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry;
import java.util.List;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

/**
 * Holds no state, so one shared INSTANCE serves every caller; non-Throwable input throws
 * ClassCastException.
 */
public final class ErrorMapper implements Function<Object, Result<List<TeamLeaderboardEntry>>> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Result<List<TeamLeaderboardEntry>> apply(Object o) {
        Throwable it = (Throwable) o;
        return GeneralHelpers.errorResult(it, "e", it);
    }
}
