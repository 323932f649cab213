package app.handlers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cb.d_2;
import cb.e0_2;
import cb.f_2;

import com.depo.escapbdym.callback.LanguageItem;
import com.depo.escapbdym.ui.activity.LanguageActivity;

import java.util.List;

public final class LanguageListCallback implements f_2<List<LanguageItem>> {

    public final LanguageActivity activity;

    public LanguageListCallback(LanguageActivity act) {
        this.activity = act;
    }

    @Override
    public void b(d_2<List<LanguageItem>> call, e0_2<List<LanguageItem>> response) {
        if (response.a() && !response.b.isEmpty()) {
            LinearLayout noDataView = (LinearLayout) activity.binding.emptyLayout;
            noDataView.setVisibility(View.GONE);
            ((RecyclerView) activity.binding.recyclerView).setVisibility(View.VISIBLE);
            activity.languages.addAll(response.b);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void d(d_2<List<LanguageItem>> call, Throwable t) {
    }
}
