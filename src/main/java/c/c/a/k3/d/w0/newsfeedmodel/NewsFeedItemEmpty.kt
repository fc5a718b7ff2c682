/*
 * Data-free singleton case of the feed item model, with no action.
 */
package c.c.a.k3.d.w0.newsfeedmodel

object NewsFeedItemEmpty : NewsFeedItemUiModel()
