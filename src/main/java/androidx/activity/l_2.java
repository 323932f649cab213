package androidx.activity;

import core.NoValue;

import functions.Producer;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class l_2 {
    public Producer<NoValue> c;
    public boolean a = false;
    /**
     * Copy-on-write lets entries be added or removed while the list is being iterated.
     */
    public final CopyOnWriteArrayList<a_2> b = new CopyOnWriteArrayList<>();

    public abstract void a();
}
