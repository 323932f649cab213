package binding;

import android.view.View;

import com.depo.escapbdym.R;

// The play-time countdown.
public final class PlayTimeBinding {
    public final View timerText;

    public PlayTimeBinding(View root) {
        timerText = root.findViewById(R.id.timer_text);
    }
}
