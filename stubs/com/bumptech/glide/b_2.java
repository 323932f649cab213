// Stand-in for Glide's request chain: loads the image at the URL into the ImageView.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public final class b_2 {
    public String url;

    public static b_2 c(Context context) {
        return new b_2();
    }

    public b_2 b(Activity activity) {
        return this;
    }

    public b_2 j(String url) {
        this.url = url;
        return this;
    }

    /**
     * Downloads on a fresh thread with no caching, unlike Glide, which caches loaded images.
     */
    public void y(ImageView view) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                android.graphics.Bitmap bitmap = BitmapFactory.decodeStream(in);
                view.post(() -> view.setImageBitmap(bitmap));
            } catch (Exception ignored) {
            }
        }).start();
    }
}
