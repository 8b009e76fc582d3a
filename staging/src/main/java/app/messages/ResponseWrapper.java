package app.messages;

public final class ResponseWrapper {
    public final ResponseMessage response;

    public ResponseWrapper(ResponseMessage response) {
        this.response = response;
    }
}
