/*
 * Closed set of feed item models; subclasses must stay in this package and module.
 */
package c.c.a.k3.d.w0.newsfeedmodel

sealed class NewsFeedItemUiModel
