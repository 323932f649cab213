/*
 * Fills the language screen's list from a Retrofit reply. When the body is successful and
 * non-empty, it hides the empty-state layout, shows the recycler view, appends the items to the
 * screen's languages list and tells the adapter to redraw.
 */
package app.handlers;

import android.view.View;
import android.widget.LinearLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.depo.escapbdym.callback.LanguageItem;
import com.depo.escapbdym.ui.activity.LanguageActivity;

import java.util.List;

public final class LanguageListCallback implements Callback<List<LanguageItem>> {

    public final LanguageActivity activity;

    public LanguageListCallback(LanguageActivity act) {
        this.activity = act;
    }

    @Override
    public void onResponse(Call<List<LanguageItem>> call, Response<List<LanguageItem>> response) {
        // A failed or empty reply leaves the empty-state view as it was. Items are appended rather
        // than replaced, so a second reply adds its items after the first.
        if (response.isSuccessful() && !response.body().isEmpty()) {
            LinearLayout noDataView = activity.binding.emptyLayout;
            noDataView.setVisibility(View.GONE);
            activity.binding.recyclerView.setVisibility(View.VISIBLE);
            activity.languages.addAll(response.body());
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Failures are ignored, so the screen keeps whatever it already showed.
     */
    @Override
    public void onFailure(Call<List<LanguageItem>> call, Throwable t) {
    }
}
