// Stand-in for androidx.activity's cancellable: an entry of a back callback.
package androidx.activity;

public interface a_2 {
}
