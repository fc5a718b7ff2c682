/*
 * Holds one SMS feed item with a phone number and a replaceable click action that defaults to a
 * no-op.
 */
package c.c.a.k3.d.w0.newsfeedmodel

import java.util.Date

data class NewsFeedItemSmsUiModel(
        val newsId: String,
        val date: Date,
        val title: String,
        val desc: String,
        val phone: String,
        val content: String
): NewsFeedItemUiModel() {
    var action: (NewsFeedItemUiModel) -> Unit = NewsFeedItemSmsNoOpAction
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
            moreAction: (NewsFeedItemUiModel) -> Unit
    ) : this(newsId, date, title, desc, phone, content) {
        // Callers pass content before phone, while the primary constructor takes phone before
        // content; the delegation above swaps them back into place.
        action = moreAction
    }
}
