package app.referrals.viewmodel;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import com.norratra.GabrielRobocallBlocker.service.model.Result;

import app.util.GeneralHelpers;

/**
 * The id string becomes a success labelled "playFabId", chained with the shared
 * Result.Idle.INSTANCE like IntentMapper.
 */
public final class PlayFabIdMapper implements Function {
    public static final PlayFabIdMapper INSTANCE = new PlayFabIdMapper();

    @Override
    public final Object apply(Object o) {
        String playFabId = (String) o;
        Result.Success success = GeneralHelpers.successStringResult(playFabId, "playFabId", playFabId);
        return Flowable.<Result>just(success).concatWith(Flowable.just(Result.Idle.INSTANCE));
    }
}
