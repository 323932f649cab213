// Stand-in for a library's function type that produces a value.
package functions;

public interface Producer<T> {
    T invoke();
}
