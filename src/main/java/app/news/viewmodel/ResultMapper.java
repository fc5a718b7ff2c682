package app.news.viewmodel;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

import f.b.b0.e.b.v;

import app.util.GeneralHelpers;

import java.util.List;

/**
 * Label here is "result", not "leaderboard"; an empty list still becomes a success, wrapped in v.
 */
public final class ResultMapper implements f.b.a0.f_2 {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final Object f(Object o) {
        List it = (List) o;
        Result.Success success = GeneralHelpers.successListResult(it, "result", it);
        int e = f.b.g_2.d;
        return new v<>(success);
    }
}
