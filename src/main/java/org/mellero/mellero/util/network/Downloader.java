/*
 * Fetches a URL off the main thread and reports the outcome on the main thread, using one
 * OkHttpClient that is created on first use and shared by all later calls. downloadPDFile builds
 * the request and enqueues it, so OkHttp runs it on its own threads. Each path calls the Callback
 * exactly once: a bad URL, a network failure, a non-2xx status or missing body, a read error, or
 * the whole body. Every path except the bad URL is posted to the main looper. The body is read
 * fully into memory before it is handed over, so the stream given to onSuccess does not depend on
 * the closed response.
 */
package org.mellero.mellero.util.network;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files off the main thread and hands the result back on the main thread.
 */
public final class Downloader {

    public interface Callback {
        void onSuccess(InputStream inputStream);

        void onError(String errorMessage);
    }

    private static OkHttpClient sClient;

    /**
     * Synchronized so that two threads making the first call at the same time still create only
     * one client.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    /**
     * Fetches the PDF at url; the callback gets the whole file as a stream, or the reason it
     * failed (an HTTP status other than 2xx, or a network error).
     */
    public static void downloadPDFile(String url, final Callback callback) {
        // Bound to the main looper whatever thread calls this, so every posted callback runs on
        // the main thread.
        final Handler mainThread = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // Runs directly on the caller's thread, not posted, so for a malformed or non-http(s)
            // URL onError fires before this method returns.
            callback.onError(e.getMessage());
            return;
        }
        client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // String.valueOf turns a null exception message into the text "null"
                        // instead of passing null to the callback.
                        callback.onError(String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the body on every path, including the early error
                // return; when the body is null there is nothing to close.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A 404 gives "HTTP 404"; a 2xx reply with no body also lands here and
                        // reports its own 2xx code.
                        final String message = "HTTP " + response.code();
                        mainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(message);
                            }
                        });
                        return;
                    }
                    // Read on the OkHttp thread while the body is still open; the copied bytes
                    // stay readable after the try block closes it.
                    final byte[] bytes = body.bytes();
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(new ByteArrayInputStream(bytes));
                        }
                    });
                } catch (final IOException e) {
                    // Reached when reading the body fails partway, after a successful status.
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        });
    }
}
