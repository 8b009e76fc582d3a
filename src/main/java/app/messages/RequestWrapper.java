/*
 * Holds one RequestBuilder reference, set at construction and never reassigned.
 */
package app.messages;

public final class RequestWrapper {
    public final RequestBuilder request;

    public RequestWrapper(RequestBuilder request) {
        this.request = request;
    }
}
