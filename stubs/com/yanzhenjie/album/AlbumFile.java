/*
 * Stand-in for com.yanzhenjie.album.AlbumFile: one picked media file. The served Album library is
 * pre-AndroidX (support-library 28 resources that aapt can't merge with the AndroidX ones), and
 * the app only configures it, so these four types stand in.
 */
package com.yanzhenjie.album;

public class AlbumFile {
    private final String path;

    public AlbumFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
