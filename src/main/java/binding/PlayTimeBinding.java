/*
 * Wraps a single TextView found by the id timer_text in the given root.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import com.depo.escapbdym.R;

// The play-time countdown.
public final class PlayTimeBinding {
    public final TextView timerText;

    public PlayTimeBinding(View root) {
        timerText = root.findViewById(R.id.timer_text);
    }
}
