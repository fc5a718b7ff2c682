package app.leaderboard;

import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

import app.util.GeneralHelpers;

import java.util.List;

/**
 * Input must be a List; its elements are never inspected, so an empty list still yields success.
 */
public final class LeaderboardSuccessWrapper implements Function<Object, Flowable<Result<List<TeamLeaderboardEntry>>>> {
    public static final LeaderboardSuccessWrapper INSTANCE = new LeaderboardSuccessWrapper();

    @Override
    public final Flowable<Result<List<TeamLeaderboardEntry>>> apply(Object o) {
        List it = (List) o;
        Result.Success success = GeneralHelpers.successListResult(it, "leaderboard", it);
        return Flowable.just(success);
    }
}
