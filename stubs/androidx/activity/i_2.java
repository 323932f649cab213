// Stand-in for an androidx.activity internal: runs its pending work when asked.
package androidx.activity;

public final class i_2 {
    public Runnable b;

    public static void a(i_2 executor) {
        if (executor.b != null) {
            executor.b.run();
        }
    }
}
