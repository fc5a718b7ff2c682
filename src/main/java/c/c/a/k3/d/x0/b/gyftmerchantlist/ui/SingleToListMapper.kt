/*
 * RxJava mapping function that wraps one list row in a one-element list, for consumers that expect
 * lists.
 */
package c.c.a.k3.d.x0.b.gyftmerchantlist.ui

import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListUiModel

import io.reactivex.functions.Function as f_2

internal object SingleToListMapper : f_2<GyftMerchantListUiModel,
        List<GyftMerchantListUiModel>> {
    override fun apply(t: GyftMerchantListUiModel) = listOf(t)
}
