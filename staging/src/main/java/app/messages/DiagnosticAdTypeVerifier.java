package app.messages;

import com.google.protobuf.ooOoO0Xo_2;

import gateway.v1.DiagnosticEventRequestOuterClass;

public final class DiagnosticAdTypeVerifier implements ooOoO0Xo_2 {
    public static final DiagnosticAdTypeVerifier INSTANCE = new DiagnosticAdTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return DiagnosticEventRequestOuterClass.DiagnosticAdType.forNumber(number) != null;
    }
}
