// Stand-in for retrofit2's Call: p(callback) hands on to enqueue, and the callback runs on the main looper.
package cb;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class d_2<T> {
    public final Call<T> call;

    public d_2(Call<T> call) {
        this.call = call;
    }

    public void p(f_2<T> callback) {
        d_2<T> self = this;
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                main.post(() -> callback.b(self, new e0_2<>(response)));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                main.post(() -> callback.d(self, t));
            }
        });
    }
}
