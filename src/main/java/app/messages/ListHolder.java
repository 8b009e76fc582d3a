/*
 * Wraps a ListBuilder fixed at construction and exposed as delegate.
 */
package app.messages;

public final class ListHolder {
    public final ListBuilder delegate;

    public ListHolder(ListBuilder delegate) {
        this.delegate = delegate;
    }
}
