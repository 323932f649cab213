// Stand-in for an AppLovin SDK task: runs its work.
package com.applovin.impl.sdk;

public final class k_2 {
    public final Runnable work;

    public k_2(Runnable work) {
        this.work = work;
    }

    public static void a(k_2 task) {
        task.work.run();
    }
}
