package app.leaderboard;

import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

import app.util.GeneralHelpers;

import java.util.List;

/**
 * Same as LeaderboardMapper: the list becomes a success result labelled "leaderboard", then is
 * wrapped in v.
 */
public final class LeaderboardListMapper implements Function<Object, Flowable<Result<List<TeamLeaderboardEntry>>>> {
    public static final LeaderboardListMapper INSTANCE = new LeaderboardListMapper();

    @Override
    public final Flowable<Result<List<TeamLeaderboardEntry>>> apply(Object o) {
        List it = (List) o;
        Result.Success success = GeneralHelpers.successListResult(it, "leaderboard", it);
        return Flowable.just(success);
    }
}
