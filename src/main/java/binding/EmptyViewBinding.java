/*
 * Looks up the empty_layout view once in the given root; the field is null if the root lacks that
 * id.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.depo.escapbdym.R;

// The view shown when a list has nothing.
public final class EmptyViewBinding {
    public final RelativeLayout emptyLayout;

    public EmptyViewBinding(View root) {
        emptyLayout = root.findViewById(R.id.empty_layout);
    }
}
