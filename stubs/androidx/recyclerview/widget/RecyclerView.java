// Stand-in for androidx.recyclerview's RecyclerView: a ListView, fed by the app's own adapters.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView here, unlike the library's ViewGroup with a LayoutManager, so it takes a ListAdapter.
 */
public class RecyclerView extends ListView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
