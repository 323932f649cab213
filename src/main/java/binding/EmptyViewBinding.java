package binding;

import android.view.View;

import com.depo.escapbdym.R;

// The view shown when a list has nothing.
public final class EmptyViewBinding {
    public final View emptyLayout;

    public EmptyViewBinding(View root) {
        emptyLayout = root.findViewById(R.id.empty_layout);
    }
}
