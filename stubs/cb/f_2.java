// Stand-in for retrofit2's Callback: the reply or the failure of a call.
package cb;

public interface f_2<T> {
    void b(d_2<T> call, e0_2<T> response);

    void d(d_2<T> call, Throwable t);
}
