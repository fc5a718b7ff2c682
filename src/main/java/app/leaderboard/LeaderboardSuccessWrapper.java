package app.leaderboard;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

import app.util.GeneralHelpers;

import java.util.List;

/**
 * Input must be a List; its elements are never inspected, so an empty list still yields success.
 */
public final class LeaderboardSuccessWrapper implements f.b.a0.f_2 {
    public static final LeaderboardSuccessWrapper INSTANCE = new LeaderboardSuccessWrapper();

    @Override
    public final Object f(Object o) {
        List it = (List) o;
        Result.Success success = GeneralHelpers.successListResult(it, "leaderboard", it);
        int e = f.b.g_2.d;
        return new f.b.b0.e.b.v<>(success);
    }
}
