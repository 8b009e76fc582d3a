package app.messages;

import com.google.protobuf.ooOoO0Xo_2;

import gateway.v1.OperativeEventRequestOuterClass;

public final class OperativeEventErrorTypeVerifier implements ooOoO0Xo_2 {
    public static final OperativeEventErrorTypeVerifier INSTANCE = new OperativeEventErrorTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return OperativeEventRequestOuterClass.OperativeEventErrorType.forNumber(number) != null;
    }
}
