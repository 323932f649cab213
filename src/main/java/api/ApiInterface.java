package api;

import cb.d_2;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.callback.BannerItem;
import com.depo.escapbdym.callback.ConfigResponse;
import com.depo.escapbdym.callback.LanguageItem;
import com.depo.escapbdym.callback.WithdrawListResponse;

import java.util.List;

import ma.x_2;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("config")
    d_2<ConfigResponse> getConfig();

    @FormUrlEncoded
    @POST("login")
    d_2<ApiResponse> login(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("signup")
    d_2<ApiResponse> signup(@Field("name") String name, @Field("email") String email, @Field("phone") String phone,
                            @Field("password") String password, @Field("referCode") String referCode);

    // Signs the saved user in again with the saved token.
    @GET("user")
    d_2<ApiResponse> getUser();

    @FormUrlEncoded
    @POST("otp/send")
    d_2<ApiResponse> sendOtp(@Field("email") String email);

    @FormUrlEncoded
    @POST("otp/verify")
    d_2<ApiResponse> verifyOtp(@Field("email") String email, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("password/reset")
    d_2<ApiResponse> resetPassword(@Field("email") String email, @Field("otp") String otp, @Field("password") String password);

    @GET("banners")
    d_2<List<BannerItem>> getBanners();

    @POST("banners/read")
    d_2<ApiResponse> updateGlobalMsg(@Query("id") String id);

    @GET("languages")
    d_2<List<LanguageItem>> getLanguages();

    @GET("withdraw/options")
    d_2<WithdrawListResponse> getWithdrawList();

    // The limit, the use and the reward of a task type.
    @GET("task")
    d_2<ApiResponse> getTask(@Query("type") int type);

    @POST("api")
    d_2<ApiResponse> Api(@Body RequestBody request);

    @POST("profile")
    d_2<ApiResponse> updateProfile(@Body RequestBody request);

    @Multipart
    @POST("profile/image")
    d_2<ApiResponse> updateProfilewithProfile(@Part("image") x_2.c_2 image, @Part("data") RequestBody request);

    @POST("profile/password")
    d_2<ApiResponse> updateProfilePass(@Body RequestBody request);
}
