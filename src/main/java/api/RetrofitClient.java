package api;

import android.content.Context;

import cb.g0_2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import utils.Prefs;

public final class RetrofitClient {
    // Every call carries the saved token as its Authorization.
    public static g0_2 getClient(Context context) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String token = new Prefs(context).getString("token");
            Request.Builder request = chain.request().newBuilder();
            if (!token.isEmpty()) {
                request.header("Authorization", token);
            }
            return chain.proceed(request.build());
        }).build();
        return new g0_2(ApiConfig.baseUrl, client, ApiInterface.class);
    }
}
