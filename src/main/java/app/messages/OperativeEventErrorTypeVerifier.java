/*
 * Checks whether an int matches an OperativeEventErrorType constant, sharing one stateless
 * verifier instance.
 */
package app.messages;

import com.google.protobuf.Internal;

import gateway.v1.OperativeEventRequestOuterClass;

public final class OperativeEventErrorTypeVerifier implements Internal.EnumVerifier {
    public static final OperativeEventErrorTypeVerifier INSTANCE = new OperativeEventErrorTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        // A number with no matching constant gives null from forNumber, so the result is false.
        return OperativeEventRequestOuterClass.OperativeEventErrorType.forNumber(number) != null;
    }
}
