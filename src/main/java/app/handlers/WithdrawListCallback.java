/*
 * Loads the withdrawal history into WithdrawActivity. Rows are appended to its list and shown in
 * the recycler view. An unsuccessful reply, a missing data field or a failed call instead hides
 * the progress view and shows the empty view.
 */
package app.handlers;

import android.view.View;

import com.depo.escapbdym.callback.WithdrawListResponse;
import com.depo.escapbdym.ui.activity.WithdrawActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WithdrawListCallback implements Callback<WithdrawListResponse> {
    public final WithdrawActivity activity;

    public WithdrawListCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<WithdrawListResponse> call, Response<WithdrawListResponse> response) {
        if (!response.isSuccessful() || response.body().getData() == null) {
            activity.binding.progressLayout.setVisibility(View.GONE);
            activity.binding.emptyView.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }

        // Rows are appended, not replaced, so a second successful call adds its rows after the
        // first.
        activity.withdrawList.addAll(response.body().getData());
        activity.adapter.notifyDataSetChanged();

        activity.binding.progressLayout.setVisibility(View.GONE);
        activity.binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(Call<WithdrawListResponse> call, Throwable t) {
        activity.binding.progressLayout.setVisibility(View.GONE);
        activity.binding.emptyView.emptyLayout.setVisibility(View.VISIBLE);
    }
}
