// Stand-in for emoji2's font-request config: the loader that fetches the emoji font.
package androidx.emoji2.text;

import android.content.Context;

import fonts.FontResult;

public final class m_2 {
    // Turns the fetched font into a typeface.
    public static final class a_2 {
    }

    public static final class b_2 {
        public final Context a;
        public final a_2 c = new a_2();
        public final Object d = new Object();
        public g_2.h_2 h;
        public final FontResult font;

        public b_2(Context context, FontResult font, g_2.h_2 callback) {
            this.a = context;
            this.font = font;
            this.h = callback;
        }

        // The font provider's answer.
        public FontResult d() {
            return font;
        }

        // Ends the load: the callback is released.
        public void b() {
            synchronized (d) {
                h = null;
            }
        }
    }
}
