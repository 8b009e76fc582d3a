/*
 * Accepts an enum number only when DeveloperConsentChoice.forNumber maps it to a constant; the
 * class holds no state, so its single INSTANCE can be shared.
 */
package app.messages;

import com.google.protobuf.Internal;

import gateway.v1.DeveloperConsentOuterClass;

public final class ConsentChoiceVerifier implements Internal.EnumVerifier {
    public static final ConsentChoiceVerifier INSTANCE = new ConsentChoiceVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int number) {
        return DeveloperConsentOuterClass.DeveloperConsentChoice.forNumber(number) != null;
    }
}
