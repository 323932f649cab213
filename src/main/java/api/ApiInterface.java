/*
 * Declares the server's endpoints for Retrofit, which RetrofitClient.getClient turns into an
 * implementation. Every method returns a Call that callers run with enqueue, answered by Callback
 * classes such as OtpVerifyCallback.
 */
package api;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.callback.BannerItem;
import com.depo.escapbdym.callback.ConfigResponse;
import com.depo.escapbdym.callback.LanguageItem;
import com.depo.escapbdym.callback.WithdrawListResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {
    /**
     * Paths have no leading slash, so Retrofit resolves them against the full base URL, its path
     * included.
     */
    @GET("config")
    Call<ConfigResponse> getConfig();

    @FormUrlEncoded
    @POST("login")
    Call<ApiResponse> login(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("signup")
    Call<ApiResponse> signup(@Field("name") String name, @Field("email") String email, @Field("phone") String phone,
                            @Field("password") String password, @Field("referCode") String referCode);

    // Signs the saved user in again with the saved token.
    @GET("user")
    Call<ApiResponse> getUser();

    @FormUrlEncoded
    @POST("otp/send")
    Call<ApiResponse> sendOtp(@Field("email") String email);

    @FormUrlEncoded
    @POST("otp/verify")
    Call<ApiResponse> verifyOtp(@Field("email") String email, @Field("otp") String otp);

    /**
     * Sends the email and OTP that verifyOtp accepted together with the new password, as
     * PasswordConfirmListener does.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<ApiResponse> resetPassword(@Field("email") String email, @Field("otp") String otp, @Field("password") String password);

    @GET("banners")
    Call<List<BannerItem>> getBanners();

    /**
     * The id travels in the query string and the POST has no body; ReadMarkCallback drops the
     * reply.
     */
    @POST("banners/read")
    Call<ApiResponse> updateGlobalMsg(@Query("id") String id);

    @GET("languages")
    Call<List<LanguageItem>> getLanguages();

    @GET("withdraw/options")
    Call<WithdrawListResponse> getWithdrawList();

    // The limit, the use and the reward of a task type.
    @GET("task")
    Call<ApiResponse> getTask(@Query("type") int type);

    @POST("api")
    Call<ApiResponse> sendRequest(@Body RequestBody request);

    @POST("profile")
    Call<ApiResponse> updateProfile(@Body RequestBody request);

    /**
     * The image goes as a part carrying its own headers, next to a part named data.
     */
    @Multipart
    @POST("profile/image")
    Call<ApiResponse> updateProfileWithImage(@Part MultipartBody.Part image, @Part("data") RequestBody request);

    @POST("profile/password")
    Call<ApiResponse> updateProfilePass(@Body RequestBody request);
}
