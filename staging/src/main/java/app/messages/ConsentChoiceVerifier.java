package app.messages;

import com.google.protobuf.ooOoO0Xo_2;

import gateway.v1.DeveloperConsentOuterClass;

public final class ConsentChoiceVerifier implements ooOoO0Xo_2 {
    public static final ConsentChoiceVerifier INSTANCE = new ConsentChoiceVerifier();

    @Override // com.google.protobuf.ooOoO0Xo_2
    public final boolean isInRange(int number) {
        return DeveloperConsentOuterClass.DeveloperConsentChoice.forNumber(number) != null;
    }
}
