// Stand-in for Unity Ads gateway protocol (gateway.v1): the DeveloperConsentChoice enum with its unspecified value; forNumber answers for the numbers it holds.
package gateway.v1;

public final class DeveloperConsentOuterClass {
    private DeveloperConsentOuterClass() {
    }

    public enum DeveloperConsentChoice {
        DEVELOPER_CONSENT_CHOICE_UNSPECIFIED(0);

        private final int number;

        DeveloperConsentChoice(int number) {
            this.number = number;
        }

        public static DeveloperConsentChoice forNumber(int number) {
            for (DeveloperConsentChoice value : values()) {
                if (value.number == number) {
                    return value;
                }
            }
            return null;
        }
    }
}
