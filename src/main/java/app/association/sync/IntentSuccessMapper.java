/*
 * Converts an Intent into a Result.Success with GeneralHelpers.successIntentResult and emits it as
 * a single-item Flowable that completes right afterwards. The declared Function types tie the
 * output to Flowable while the input stays an untyped Object cast to Intent.
 */
package app.association.sync;

import io.reactivex.functions.Function;
import android.content.Intent;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

import io.reactivex.Flowable;

import app.util.GeneralHelpers;

public final class IntentSuccessMapper implements Function<Object, Flowable<?>> {
    public static final IntentSuccessMapper INSTANCE = new IntentSuccessMapper();

    @Override
    public final Flowable<?> apply(Object o) {
        Intent it = (Intent) o;
        Result.Success success = GeneralHelpers.successIntentResult(it, "intent", it);
        return Flowable.just(success);
    }
}
