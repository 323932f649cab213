package binding;

import android.view.View;

import com.depo.escapbdym.R;

// The language list.
public final class LanguageBinding {
    public final View emptyLayout;
    public final View recyclerView;

    public LanguageBinding(View root) {
        emptyLayout = root.findViewById(R.id.empty_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
