// Stand-in for Unity Ads gateway protocol (gateway.v1): the OperativeEventErrorType enum with its unspecified value; forNumber answers for the numbers it holds.
package gateway.v1;

public final class OperativeEventRequestOuterClass {
    private OperativeEventRequestOuterClass() {
    }

    public enum OperativeEventErrorType {
        OPERATIVE_EVENT_ERROR_TYPE_UNSPECIFIED(0);

        private final int number;

        OperativeEventErrorType(int number) {
            this.number = number;
        }

        public static OperativeEventErrorType forNumber(int number) {
            for (OperativeEventErrorType value : values()) {
                if (value.number == number) {
                    return value;
                }
            }
            return null;
        }
    }
}
