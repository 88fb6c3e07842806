/*
 * Stand-in for at.huber.youtubeExtractor.VideoMeta (YouTubeExtractor, not served): the video's
 * id, title and author. See YouTubeExtractor.
 */
package at.huber.youtubeExtractor;

public class VideoMeta {
    private final String videoId;
    private final String title;
    private final String author;

    VideoMeta(String videoId, String title, String author) {
        this.videoId = videoId;
        this.title = title;
        this.author = author;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }
}
