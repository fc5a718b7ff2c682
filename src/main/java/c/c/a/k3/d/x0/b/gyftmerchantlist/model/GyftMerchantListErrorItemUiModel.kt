package c.c.a.k3.d.x0.b.gyftmerchantlist.model

/**
 * UI model for displaying error items in the merchants list.
 *
 * @property descriptionText Text that is displayed on screen. Should describe the user how to deal
 *                           with the situation.
 * @property retryAction Action that is invoked when the user decides to retry fetching the list
 *                       of merchants.
 */
internal data class GyftMerchantListErrorItemUiModel(
        val descriptionText: String) :
        GyftMerchantListUiModel() {

    /**
     * Defaults to a no-op so it is never null. It is outside the primary constructor, so equals,
     * hashCode and copy ignore it, and copy() gets the no-op.
     */
    var retryAction: () -> Unit = DefaultRetryAction

    constructor(descriptionText: String, retryAction: () -> Unit) : this(descriptionText) {
        this.retryAction = retryAction
    }
    
    private object DefaultRetryAction : () -> Unit {
        override fun invoke() {
            // Intentionally left blank; ensures not null
        }
    }
}
