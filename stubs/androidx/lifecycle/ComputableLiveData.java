// Stand-in for androidx.lifecycle's ComputableLiveData: a value computed again on refresh.
package androidx.lifecycle;

public abstract class ComputableLiveData<T> {
    public T value;

    protected abstract T compute();

    public static void a(ComputableLiveData<?> data) {
        refresh(data);
    }

    private static <T> void refresh(ComputableLiveData<T> data) {
        // Computes on the calling thread and stores the value directly, unlike the library, which
        // recomputes on an executor and posts through LiveData.
        data.value = data.compute();
    }
}
