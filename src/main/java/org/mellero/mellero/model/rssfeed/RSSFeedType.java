/*
 * Empty marker interface that lets RSSFeedItem and UserFeed be treated as one type.
 */
package org.mellero.mellero.model.rssfeed;

public interface RSSFeedType {
}
