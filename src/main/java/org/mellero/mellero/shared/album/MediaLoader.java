/*
 * Supplies the album picker's image loading; both overloads end by setting the same fixed mipmap
 * drawable on the target view.
 */
package org.mellero.mellero.shared.album;

import android.widget.ImageView;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

import io.intercom.com.bumptech.glide.request.RequestOptions;

import org.mellero.mellero.R;

public class MediaLoader implements AlbumLoader {
    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        // Delegates with the file's path, so both overloads share one code path.
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.blog);
        imageView.setImageDrawable(imageView.getContext().getDrawable(R.mipmap.blog));
    }
}
