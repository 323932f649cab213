/*
 * Finds the empty view and the list in one root at construction; either field is null when its id
 * is missing from that layout.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.depo.escapbdym.R;

// The language list.
public final class LanguageBinding {
    /**
     * Typed LinearLayout here, while EmptyViewBinding types the same id as RelativeLayout. The
     * inflated view must be an instance of the declared type, or the assignment throws
     * ClassCastException.
     */
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;

    public LanguageBinding(View root) {
        emptyLayout = root.findViewById(R.id.empty_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
