// Stand-in for a library's unit type: no value.
package core;

public final class NoValue {
}
