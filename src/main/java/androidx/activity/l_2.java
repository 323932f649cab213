/*
 * Abstract base holding a boolean starting false, a copy-on-write list of a_2 items and a
 * Function0; subclasses implement a().
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class l_2 {
    public Function0<Unit> c;
    public boolean a = false;
    public final CopyOnWriteArrayList<a_2> b = new CopyOnWriteArrayList<>();

    public abstract void a();
}
