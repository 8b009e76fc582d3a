// Stand-in for Unity Ads gateway protocol (gateway.v1): the DiagnosticAdType enum with its unspecified value; forNumber answers for the numbers it holds.
package gateway.v1;

public final class DiagnosticEventRequestOuterClass {
    private DiagnosticEventRequestOuterClass() {
    }

    public enum DiagnosticAdType {
        DIAGNOSTIC_AD_TYPE_UNSPECIFIED(0);

        private final int number;

        DiagnosticAdType(int number) {
            this.number = number;
        }

        public static DiagnosticAdType forNumber(int number) {
            for (DiagnosticAdType value : values()) {
                if (value.number == number) {
                    return value;
                }
            }
            return null;
        }
    }
}
