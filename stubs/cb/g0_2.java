// Stand-in for retrofit2's Retrofit: b() gives the service, whose calls are d_2.
package cb;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class g0_2 {
    public final Retrofit retrofit;
    public final Class<?> service;

    public g0_2(String baseUrl, OkHttpClient client, Class<?> service) {
        this.service = service;
        this.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                        if (getRawType(returnType) != d_2.class) return null;
                        Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
                        return new CallAdapter<Object, d_2<Object>>() {
                            @Override
                            public Type responseType() {
                                return body;
                            }

                            @Override
                            public d_2<Object> adapt(Call<Object> call) {
                                return new d_2<>(call);
                            }
                        };
                    }
                })
                .addConverterFactory(new Converter.Factory() {
                    // A file part is sent as its body.
                    @Override
                    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
                        return type == ma.x_2.c_2.class ? part -> ((ma.x_2.c_2) part).body : null;
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public Object b() {
        return retrofit.create(service);
    }
}
