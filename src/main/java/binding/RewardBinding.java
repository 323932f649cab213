package binding;

import android.view.View;

import com.depo.escapbdym.R;

// The reward button of a task screen.
public final class RewardBinding {
    public final View button;

    public RewardBinding(View root) {
        button = root.findViewById(R.id.button);
    }
}
