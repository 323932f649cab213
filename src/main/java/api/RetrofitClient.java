/*
 * A new OkHttp client and Retrofit instance are built on every getClient call, with nothing
 * cached. The interceptor reads the token from Prefs on each request, so a token saved later still
 * applies to an existing client.
 */
package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import utils.Prefs;

public final class RetrofitClient {
    // Every call carries the saved token as its Authorization; replies come on the main thread.
    public static Retrofit getClient(Context context) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String token = new Prefs(context).getString("token");
            Request.Builder request = chain.request().newBuilder();
            // An empty token sends no Authorization header; a stored token goes in raw, with no
            // scheme prefix.
            if (!token.isEmpty()) {
                request.header("Authorization", token);
            }
            return chain.proceed(request.build());
        }).build();
        return new Retrofit.Builder().baseUrl(ApiConfig.baseUrl).client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }
}
