// Stand-in for Mob AdSdk's AdConfig: the app and user the task wall would be opened for.
package com.mob.adsdk;

public class AdConfig {
    private final String appId;
    private final String userId;
    private final boolean multiProcess;

    private AdConfig(Builder builder) {
        appId = builder.appId;
        userId = builder.userId;
        multiProcess = builder.multiProcess;
    }

    public static class Builder {
        private String appId;
        private String userId;
        private boolean multiProcess;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder multiProcess(boolean multiProcess) {
            this.multiProcess = multiProcess;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
