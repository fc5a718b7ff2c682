package app.referrals.viewmodel;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import android.content.Intent;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

import app.util.GeneralHelpers;

/**
 * Wraps the intent in a success result; the shared Result.Idle.INSTANCE is passed into the chained
 * call as well.
 */
public final class IntentMapper implements Function {
    public static final IntentMapper INSTANCE = new IntentMapper();

    @Override
    public final Object apply(Object o) {
        Intent intent = (Intent) o;
        Result.Success success = GeneralHelpers.successIntentResult(intent, "intent", intent);
        return Flowable.<Result>just(success).concatWith(Flowable.just(Result.Idle.INSTANCE));
    }
}
