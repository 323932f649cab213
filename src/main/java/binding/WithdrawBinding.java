package binding;

import android.view.View;

import com.depo.escapbdym.R;

// The withdraw screen's list views, and the detail field of its request dialog.
public final class WithdrawBinding {
    public final View progressLayout;
    public final View recyclerView;
    public final EmptyViewBinding emptyView;
    public final View detailInput;

    public WithdrawBinding(View root, View dialog) {
        progressLayout = root.findViewById(R.id.progress_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyView = new EmptyViewBinding(root);
        detailInput = dialog.findViewById(R.id.detail_input);
    }
}
