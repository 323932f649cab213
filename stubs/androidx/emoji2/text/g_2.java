// Stand-in for EmojiCompat: the callback that a metadata load reports to.
package androidx.emoji2.text;

public final class g_2 {
    public interface h_2 {
        void a(Throwable throwable);

        void b(o_2 repo);
    }
}
