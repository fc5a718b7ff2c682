package app.referrals.viewmodel;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

import app.util.GeneralHelpers;

/**
 * The id string becomes a success labelled "playFabId", chained with the shared
 * Result.Idle.INSTANCE like IntentMapper.
 */
public final class PlayFabIdMapper implements f.b.a0.f_2 {
    public static final PlayFabIdMapper INSTANCE = new PlayFabIdMapper();

    @Override
    public final Object f(Object o) {
        String playFabId = (String) o;
        Result.Success success = GeneralHelpers.successStringResult(playFabId, "playFabId", playFabId);
        int e = f.b.g_2.d;
        return new f.b.b0.e.b.v<>(success).f(f.b.g_2.o(Result.Idle.INSTANCE));
    }
}
