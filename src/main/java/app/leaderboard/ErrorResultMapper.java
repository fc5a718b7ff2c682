package app.leaderboard;

import com.norratra.GabrielRobocallBlocker.service.model.Result;
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry;
import java.util.List;

import io.reactivex.functions.Function;
import app.util.GeneralHelpers;

/**
 * Same mapping as ErrorMapper in this package: a Throwable goes to errorResult under label "e".
 */
public final class ErrorResultMapper implements Function<Object, Result<List<TeamLeaderboardEntry>>> {
    public static final ErrorResultMapper INSTANCE = new ErrorResultMapper();

    @Override
    public final Result<List<TeamLeaderboardEntry>> apply(Object o) {
        Throwable throwable = (Throwable) o;
        return GeneralHelpers.errorResult(throwable, "e", throwable);
    }
}
