/*
 * Checks whether an int matches a DiagnosticAdType constant and shares a single stateless verifier
 * instance.
 */
package app.messages;

import com.google.protobuf.Internal;

import gateway.v1.DiagnosticEventRequestOuterClass;

public final class DiagnosticAdTypeVerifier implements Internal.EnumVerifier {
    public static final DiagnosticAdTypeVerifier INSTANCE = new DiagnosticAdTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        // forNumber returns null for numbers with no constant, so those yield false.
        return DiagnosticEventRequestOuterClass.DiagnosticAdType.forNumber(number) != null;
    }
}
