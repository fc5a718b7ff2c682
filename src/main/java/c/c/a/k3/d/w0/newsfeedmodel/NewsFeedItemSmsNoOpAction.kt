/*
 * Default action for SMS items: accepts the model and does nothing.
 */
package c.c.a.k3.d.w0.newsfeedmodel

object NewsFeedItemSmsNoOpAction : (NewsFeedItemUiModel) -> Unit {
    override fun invoke(it: NewsFeedItemUiModel) {}
}
