/*
 * Stand-in for com.yanzhenjie.album.Album: holds the configuration the app sets once.
 * See AlbumFile.
 */
package com.yanzhenjie.album;

public final class Album {
    private static AlbumConfig albumConfig;

    private Album() {
    }

    public static synchronized void initialize(AlbumConfig config) {
        if (albumConfig == null) albumConfig = config;
    }
}
