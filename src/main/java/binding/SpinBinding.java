/*
 * Wraps the Button with id play_button, looked up once in the given root.
 */
package binding;

import android.view.View;
import android.widget.Button;

import com.depo.escapbdym.R;

// The spin screen's play button.
public final class SpinBinding {
    public final Button playButton;

    public SpinBinding(View root) {
        playButton = root.findViewById(R.id.play_button);
    }
}
