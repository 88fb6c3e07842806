/*
 * Stand-in for at.huber.youtubeExtractor.YouTubeExtractor (not served). It finds the video id in
 * a watch, short or embed link, loads the video's watch page and reads the player data in it
 * (the "ytInitialPlayerResponse" JSON): each stream of streamingData.formats and .adaptiveFormats
 * that carries a plain "url" becomes a YtFile under its itag. Work runs on a background thread;
 * onExtractionComplete runs on the main thread, with null when the page can't be had or read.
 * The site is the system property "youtubeExtractor.baseUrl" (default https://www.youtube.com),
 * so a run can point it at this machine.
 */
package at.huber.youtubeExtractor;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class YouTubeExtractor {
    private static final Pattern ID = Pattern.compile(
            "(?:youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/)|youtu\\.be/)([A-Za-z0-9_-]{11})");
    private static final String PLAYER_DATA = "ytInitialPlayerResponse";

    private final Context context;

    public YouTubeExtractor(Context context) {
        this.context = context;
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(() -> {
            SparseArray<YtFile> files = null;
            VideoMeta meta = null;
            try {
                Matcher m = ID.matcher(youtubeLink == null ? "" : youtubeLink);
                if (m.find()) {
                    String id = m.group(1);
                    String base = System.getProperty("youtubeExtractor.baseUrl", "https://www.youtube.com");
                    JSONObject player = playerData(download(base + "/watch?v=" + Uri.encode(id)));
                    JSONObject details = player.optJSONObject("videoDetails");
                    meta = new VideoMeta(id, details == null ? null : details.optString("title", null),
                            details == null ? null : details.optString("author", null));
                    files = new SparseArray<>();
                    JSONObject streaming = player.optJSONObject("streamingData");
                    if (streaming != null) {
                        for (String key : new String[]{"formats", "adaptiveFormats"}) {
                            if (key.equals("adaptiveFormats") && !parseDashManifest) continue;
                            JSONArray formats = streaming.optJSONArray(key);
                            for (int i = 0; formats != null && i < formats.length(); i++) {
                                JSONObject f = formats.getJSONObject(i);
                                if (!f.has("url") || !f.has("itag")) continue;
                                if (!includeWebM && f.optString("mimeType").startsWith("video/webm")) continue;
                                files.put(f.getInt("itag"), new YtFile(f.getInt("itag"), f.getString("url")));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                files = null;
            }
            final SparseArray<YtFile> result = files;
            final VideoMeta resultMeta = meta;
            main.post(() -> onExtractionComplete(result, resultMeta));
        }, "YouTubeExtractor");
        worker.setDaemon(true);
        worker.start();
    }

    private static String download(String address) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
        c.setConnectTimeout(15000);
        c.setReadTimeout(15000);
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            c.disconnect();
        }
    }

    /** The JSON object assigned to ytInitialPlayerResponse in the page. */
    private static JSONObject playerData(String page) throws Exception {
        int at = page.indexOf(PLAYER_DATA);
        int start = at < 0 ? -1 : page.indexOf('{', at);
        if (start < 0) throw new IllegalArgumentException("no player data");
        int depth = 0;
        boolean inString = false;
        for (int i = start; i < page.length(); i++) {
            char ch = page.charAt(i);
            if (inString) {
                if (ch == '\\') i++;
                else if (ch == '"') inString = false;
            } else if (ch == '"') {
                inString = true;
            } else if (ch == '{') {
                depth++;
            } else if (ch == '}' && --depth == 0) {
                return new JSONObject(page.substring(start, i + 1));
            }
        }
        throw new IllegalArgumentException("player data not closed");
    }
}
