/*
 * Holds one normal feed item with an optional image URL and a replaceable click action that
 * defaults to a no-op.
 */
package c.c.a.k3.d.w0.newsfeedmodel

import java.util.Date

data class NewsFeedItemNormalUiModel(
        val newsId: String,
        val date: Date,
        val title: String,
        val desc: String,
        val content: String,
        val imageUrl: String?
): NewsFeedItemUiModel() {
    /**
     * Declared outside the primary constructor, so copy() builds a model whose action is reset to
     * the no-op.
     */
    var action: (NewsFeedItemUiModel) -> Unit = NewsFeedItemNormalNoOpAction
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
            imageUrl: String?,
            moreAction: (NewsFeedItemUiModel) -> Unit
    ) : this(newsId, date, title, desc, content, imageUrl) {
        // Runs after the primary constructor, replacing the default.
        action = moreAction
    }
}
