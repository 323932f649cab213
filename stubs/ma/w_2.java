// Stand-in for okhttp3's MediaType.
package ma;

import okhttp3.MediaType;

public final class w_2 {
    public final MediaType type;

    private w_2(MediaType type) {
        this.type = type;
    }

    public static final class a_2 {
        public static w_2 b(String type) {
            return new w_2(MediaType.parse(type));
        }
    }
}
