package app.channel.handlers2

import android.app.Activity
import app.channel.handlers.ChannelViewModel
import kotlin.Pair

class BillingActivityMapper(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
    private val owner: ChannelViewModel,
) : f.b.a0.f_2<Activity, Any> {

    /**
     * BillingPurchaseFlowable gets the activity passed in here, not one held by the owner.
     */
    override fun f(t: Activity) =
        f.b.b0.e.f.a(
            ArgumentStringEmitter(
                data,
            ),
        ).h(
            BillingPurchaseFlowable(
                owner,
                t,
            ),
        ).d(
            f.b.s.j(Unit),
        )
}
