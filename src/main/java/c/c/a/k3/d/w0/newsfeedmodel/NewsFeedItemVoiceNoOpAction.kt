/*
 * Default action for voice items: accepts the model and does nothing.
 */
package c.c.a.k3.d.w0.newsfeedmodel

object NewsFeedItemVoiceNoOpAction : (NewsFeedItemUiModel) -> Unit {
    override fun invoke(it: NewsFeedItemUiModel) {}
}
