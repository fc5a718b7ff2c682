/*
 * Holds one voice feed item with a phone number, an optional audio URL and a replaceable click
 * action that defaults to a no-op.
 */
package c.c.a.k3.d.w0.newsfeedmodel

import java.util.Date

data class NewsFeedItemVoiceUiModel(
        val newsId: String,
        val date: Date,
        val title: String,
        val desc: String,
        val content: String,
        val phone: String,
        val audioUrl: String?
): NewsFeedItemUiModel() {
    /**
     * Kept out of the primary constructor, so copy() and destructuring leave it out and a copied
     * model gets the no-op again.
     */
    var action: (NewsFeedItemUiModel) -> Unit = NewsFeedItemVoiceNoOpAction
        set(value) {
            field = value
        }

    // The action is kept out of equals, hashCode and toString.
    constructor(
            newsId: String,
            date: Date,
            title: String,
            desc: String,
            content: String,
            phone: String,
            audioUrl: String?,
            moreAction: (NewsFeedItemUiModel) -> Unit
    ) : this(newsId, date, title, desc, content, phone, audioUrl) {
        // Set after delegation, so the default from the property initializer is overwritten.
        action = moreAction
    }
}
