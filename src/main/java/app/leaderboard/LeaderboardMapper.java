package app.leaderboard;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

import app.util.GeneralHelpers;

import java.util.List;

/**
 * Casts to a raw List, so element types go unchecked; any non-List input throws
 * ClassCastException.
 */
public final class LeaderboardMapper implements Function {
    public static final LeaderboardMapper INSTANCE = new LeaderboardMapper();

    @Override
    public final Object apply(Object o) {
        List it = (List) o;
        Result.Success success = GeneralHelpers.successListResult(it, "leaderboard", it);
        int e = Flowable.d;
        return new f.b.b0.e.b.v<>(success);
    }
}
