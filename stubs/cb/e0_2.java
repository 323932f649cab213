// Stand-in for retrofit2's Response: whether it succeeded, and its body.
package cb;

import retrofit2.Response;

public final class e0_2<T> {
    public final Response<T> response;
    public final T b;

    public e0_2(Response<T> response) {
        this.response = response;
        this.b = response.body();
    }

    public boolean a() {
        return response.isSuccessful();
    }
}
