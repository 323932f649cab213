/*
 * Wraps the ImageView with id button, looked up once in the given root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import com.depo.escapbdym.R;

// The reward button of a task screen.
public final class RewardBinding {
    public final ImageView button;

    public RewardBinding(View root) {
        button = root.findViewById(R.id.button);
    }
}
