// Stand-in for okhttp3's MultipartBody: a named part of it.
package ma;

import okhttp3.RequestBody;

public final class x_2 {
    public static final class c_2 {
        public final String fileName;
        public final RequestBody body;

        private c_2(String fileName, RequestBody body) {
            this.fileName = fileName;
            this.body = body;
        }

        public static c_2 a(String fileName, RequestBody body) {
            return new c_2(fileName, body);
        }
    }
}
