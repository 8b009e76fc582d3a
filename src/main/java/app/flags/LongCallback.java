/*
 * A task target that receives a single long value through accept.
 */
package app.flags;

public interface LongCallback extends TaskTarget {
    void accept(long value);
}
