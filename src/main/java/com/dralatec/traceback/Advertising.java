/*
 * Shared ad enums; each constant carries a fixed int code, and getValue() returns it.
 */
package com.dralatec.traceback;

public class Advertising {

    public enum AdType {
        /**
         * Codes are fixed per constant rather than taken from ordinal(), so reordering these
         * constants keeps each code, while changing a number changes what fromInt maps it to.
         */
        UNKNOWN(0), BANNER(1), INTERSTITIAL(2), REWARDED_VIDEO(3), NATIVE(4), NATIVE_HTML(5), EXTERNAL(6);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear scan over the constants; a code with no match, such as 7 or -1, gives UNKNOWN
         * rather than null or an exception.
         */
        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum CreativeType {
        UNKNOWN(0);

        private final int value;

        CreativeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME(0), AMAZON_ID(1), DOMAIN(2);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
