/*
 * Stand-in for the picker screen of PictureSelector (not served; the app's manifest declares it,
 * as the library's own manifest would). It offers a picture from the device (the system's image
 * picker), a preset avatar instead (result extra "is_avatar_icon_selected"), or cancel. A picked
 * image is copied to a file in the cache folder (cut to a centred square when asked) and handed
 * back as a PictureBean under "picture_result".
 */
package com.wildma.pictureselector;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike the library's picker dialog, which also offers taking a photo with the camera and crops
 * in the system's crop screen, this stub picks only from the device's images and, when asked to
 * cut, takes the largest centred square itself, with no crop step for the user.
 */
public class PictureSelectActivity extends Activity {
    static final String EXTRA_CUT = "cut";
    static final String EXTRA_AVATAR_ICON_SELECTED = "is_avatar_icon_selected";
    private static final int REQUEST_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        new AlertDialog.Builder(this)
                .setItems(new CharSequence[]{"Choose a photo", "Choose an avatar"}, (dialog, which) -> {
                    if (which == 0) {
                        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                                .addCategory(Intent.CATEGORY_OPENABLE), REQUEST_IMAGE);
                    } else {
                        setResult(RESULT_OK, new Intent().putExtra(EXTRA_AVATAR_ICON_SELECTED, true));
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMAGE) return;
        Uri picked = data == null ? null : data.getData();
        if (resultCode != RESULT_OK || picked == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        boolean cut = getIntent().getBooleanExtra(EXTRA_CUT, false);
        try {
            File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
            if (cut) {
                Bitmap bitmap;
                try (InputStream in = getContentResolver().openInputStream(picked)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                if (bitmap == null) throw new java.io.IOException("not an image: " + picked);
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                        (bitmap.getHeight() - side) / 2, side, side);
                try (OutputStream out = new FileOutputStream(file)) {
                    square.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else {
                try (InputStream in = getContentResolver().openInputStream(picked);
                     OutputStream out = new FileOutputStream(file)) {
                    if (in == null) throw new java.io.IOException("cannot open " + picked);
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(PictureSelector.PICTURE_RESULT,
                    new PictureBean(file.getAbsolutePath(), Uri.fromFile(file), cut)));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
