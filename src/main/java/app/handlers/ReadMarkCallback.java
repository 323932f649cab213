/*
 * An empty Retrofit callback for updateGlobalMsg: replies and failures are both dropped, so a
 * failed read mark is neither retried nor shown.
 */
package app.handlers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.depo.escapbdym.callback.ApiResponse;

// The reply to a banner's read mark, which needs no handling.
public final class ReadMarkCallback implements Callback<ApiResponse> {
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
