// Stand-in for Lottie's LottieAnimationView: shows the raw resource as a still image.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    // The animation that plays; i() stops it.
    public static final class Drawable {
        public boolean running;

        public void i() {
            running = false;
        }
    }

    public final Drawable j = new Drawable();
    public boolean n;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageAssetsFolder(String folder) {
    }

    /**
     * Decodes the resource as a bitmap, whereas the library parses it as a Lottie JSON animation.
     */
    public void setAnimation(int rawRes) {
        setImageBitmap(BitmapFactory.decodeStream(getResources().openRawResource(rawRes)));
    }

    public void setSpeed(float speed) {
    }

    // Plays the animation.
    public void c() {
        n = true;
        j.running = true;
    }
}
