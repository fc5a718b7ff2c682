package app.leaderboard;

import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

import app.util.GeneralHelpers;

import java.util.List;

/**
 * Casts to a raw List, so element types go unchecked; any non-List input throws
 * ClassCastException.
 */
public final class LeaderboardMapper implements Function<Object, Flowable<Result<List<TeamLeaderboardEntry>>>> {
    public static final LeaderboardMapper INSTANCE = new LeaderboardMapper();

    @Override
    public final Flowable<Result<List<TeamLeaderboardEntry>>> apply(Object o) {
        List it = (List) o;
        Result.Success success = GeneralHelpers.successListResult(it, "leaderboard", it);
        return Flowable.just(success);
    }
}
