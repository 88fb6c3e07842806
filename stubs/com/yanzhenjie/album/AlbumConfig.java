/*
 * Stand-in for com.yanzhenjie.album.AlbumConfig: the picker's image loader and locale.
 * See AlbumFile.
 */
package com.yanzhenjie.album;

import android.content.Context;

import java.util.Locale;

/**
 * Builds the loader and locale config, defaulting a missing locale to the device default;
 * newBuilder ignores its context, which the library's builder keeps.
 */
public class AlbumConfig {
    private final AlbumLoader albumLoader;
    private final Locale locale;

    private AlbumConfig(Builder builder) {
        albumLoader = builder.albumLoader;
        locale = builder.locale == null ? Locale.getDefault() : builder.locale;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private AlbumLoader albumLoader;
        private Locale locale;

        public Builder setAlbumLoader(AlbumLoader albumLoader) {
            this.albumLoader = albumLoader;
            return this;
        }

        public Builder setLocale(Locale locale) {
            this.locale = locale;
            return this;
        }

        public AlbumConfig build() {
            return new AlbumConfig(this);
        }
    }
}
