package androidx.activity;

import cb.d_2;
import cb.e0_2;
import cb.f_2;

import com.depo.escapbdym.callback.ApiResponse;

// The reply to a banner's read mark, which needs no handling.
public final class r_2 implements f_2<ApiResponse> {
    @Override
    public void b(d_2<ApiResponse> call, e0_2<ApiResponse> response) {
    }

    @Override
    public void d(d_2<ApiResponse> call, Throwable t) {
    }
}
