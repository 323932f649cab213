// Stand-in for an AppLovin SDK task: runs its work.
package com.applovin.impl.sdk;

public final class b_2 {
    public final Runnable work;

    public b_2(Runnable work) {
        this.work = work;
    }

    public static void a(b_2 task) {
        task.work.run();
    }
}
