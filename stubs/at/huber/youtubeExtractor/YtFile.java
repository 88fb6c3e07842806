/*
 * Stand-in for at.huber.youtubeExtractor.YtFile (YouTubeExtractor, not served): one stream of a
 * video, its format number (itag) and URL. See YouTubeExtractor.
 */
package at.huber.youtubeExtractor;

public class YtFile {
    private final int itag;
    private final String url;

    YtFile(int itag, String url) {
        this.itag = itag;
        this.url = url;
    }

    public int getItag() {
        return itag;
    }

    public String getUrl() {
        return url;
    }
}
