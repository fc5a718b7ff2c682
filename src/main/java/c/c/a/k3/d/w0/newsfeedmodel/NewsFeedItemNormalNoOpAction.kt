/*
 * Default action for normal items: accepts the model and does nothing.
 */
package c.c.a.k3.d.w0.newsfeedmodel

object NewsFeedItemNormalNoOpAction: (NewsFeedItemUiModel) -> Unit {
    override fun invoke(it: NewsFeedItemUiModel) {}
}
