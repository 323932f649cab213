/*
 * Gathers views from two roots: the list views come from the screen and the detail input from the
 * dialog, so both must be inflated before construction.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.depo.escapbdym.R;

// The withdraw screen's list views, and the detail field of its request dialog.
public final class WithdrawBinding {
    public final LinearLayout progressLayout;
    public final RecyclerView recyclerView;
    /**
     * The empty view is found through EmptyViewBinding in the screen root, not in the dialog.
     */
    public final EmptyViewBinding emptyView;
    public final EditText detailInput;

    public WithdrawBinding(View root, View dialog) {
        progressLayout = root.findViewById(R.id.progress_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyView = new EmptyViewBinding(root);
        detailInput = dialog.findViewById(R.id.detail_input);
    }
}
