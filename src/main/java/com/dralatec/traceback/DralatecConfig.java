/*
 * Holds initialization settings that cannot change once built: the Builder gathers values through
 * chained setters, and build() copies each into a final field, so later changes to the Builder
 * leave configs already built untouched. Left at its defaults, a config has test mode off,
 * advertising id collection, version validation and attribution data on, loadConnectorsAfterConfig
 * off, INFO logging, and null listeners and user id.
 */
package com.dralatec.traceback;

// The app's settings for DralatecTraceback.initialize(...); built with DralatecConfig.Builder.
public class DralatecConfig {
    private final DralatecInitListener initListener;
    private final DralatecSdkConfigListener sdkConfigListener;
    private final String userId;
    private final boolean testMode;
    private final boolean collectAdvertisingId;
    private final boolean validateVersions;
    private final boolean sendAttributionData;
    private final boolean loadConnectorsAfterConfig;
    private final DralatecLogLevel logLevel;

    /**
     * Private, so instances only come from Builder.build(); every field is copied by hand, so a
     * new setting needs a Builder field, a setter and a line here, or it silently stays at the
     * Java default.
     */
    private DralatecConfig(Builder builder) {
        this.initListener = builder.initListener;
        this.sdkConfigListener = builder.sdkConfigListener;
        this.userId = builder.userId;
        this.testMode = builder.testMode;
        this.collectAdvertisingId = builder.collectAdvertisingId;
        this.validateVersions = builder.validateVersions;
        this.sendAttributionData = builder.sendAttributionData;
        this.loadConnectorsAfterConfig = builder.loadConnectorsAfterConfig;
        this.logLevel = builder.logLevel;
    }

    /**
     * The getters return the stored objects themselves, not copies.
     */
    public DralatecInitListener getInitListener() {
        return initListener;
    }

    public DralatecSdkConfigListener getSdkConfigListener() {
        return sdkConfigListener;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Only null counts as unset: setUserId("") still makes this true.
     */
    public boolean isUserIdSet() {
        return userId != null;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    public boolean shouldValidateVersions() {
        return validateVersions;
    }

    public boolean shouldSendAttributionData() {
        return sendAttributionData;
    }

    public boolean shouldLoadConnectorsAfterConfig() {
        return loadConnectorsAfterConfig;
    }

    public DralatecLogLevel getLogLevel() {
        return logLevel;
    }

    /**
     * Each setter returns the same Builder for chaining; build() may be called more than once, and
     * each call makes a separate config from the Builder's current values.
     */
    public static class Builder {
        private DralatecInitListener initListener;
        private DralatecSdkConfigListener sdkConfigListener;
        private String userId;
        /**
         * These initializers are the defaults used when a setter is never called;
         * setLogLevel(null) stores null rather than falling back to INFO.
         */
        private boolean testMode = false;
        private boolean collectAdvertisingId = true;
        private boolean validateVersions = true;
        private boolean sendAttributionData = true;
        private boolean loadConnectorsAfterConfig = false;
        private DralatecLogLevel logLevel = DralatecLogLevel.INFO;

        public Builder setInitListener(DralatecInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public Builder setSdkConfigListener(DralatecSdkConfigListener sdkConfigListener) {
            this.sdkConfigListener = sdkConfigListener;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setCollectAdvertisingId(boolean collectAdvertisingId) {
            this.collectAdvertisingId = collectAdvertisingId;
            return this;
        }

        public Builder setValidateVersions(boolean validateVersions) {
            this.validateVersions = validateVersions;
            return this;
        }

        public Builder setSendAttributionData(boolean sendAttributionData) {
            this.sendAttributionData = sendAttributionData;
            return this;
        }

        public Builder setLoadConnectorsAfterConfig(boolean loadConnectorsAfterConfig) {
            this.loadConnectorsAfterConfig = loadConnectorsAfterConfig;
            return this;
        }

        public Builder setLogLevel(DralatecLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public DralatecConfig build() {
            return new DralatecConfig(this);
        }
    }
}
