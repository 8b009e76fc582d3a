package app.messages;

public final class RequestWrapper {
    public final RequestMessage request;

    public RequestWrapper(RequestMessage request) {
        this.request = request;
    }
}
