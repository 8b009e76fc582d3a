/*
 * Holds one ResponseBuilder reference, set at construction and never reassigned.
 */
package app.messages;

public final class ResponseWrapper {
    public final ResponseBuilder response;

    public ResponseWrapper(ResponseBuilder response) {
        this.response = response;
    }
}
