/*
 * Wraps a ValueBuilder fixed at construction and exposed as delegate.
 */
package app.messages;

public final class ValueHolder {
    public final ValueBuilder delegate;

    public ValueHolder(ValueBuilder delegate) {
        this.delegate = delegate;
    }
}
