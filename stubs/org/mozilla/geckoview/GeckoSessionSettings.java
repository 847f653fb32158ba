// Stand-in for org.mozilla.geckoview.GeckoSessionSettings (GeckoView browser engine, not served): a holder of the per-session options the app sets.
package org.mozilla.geckoview;

public class GeckoSessionSettings {
    public static final int USER_AGENT_MODE_MOBILE = 0;
    public static final int USER_AGENT_MODE_DESKTOP = 1;
    public static final int DISPLAY_MODE_BROWSER = 0;

    private boolean usePrivateMode;
    private boolean useTrackingProtection;
    private int userAgentMode = USER_AGENT_MODE_MOBILE;
    private int displayMode = DISPLAY_MODE_BROWSER;
    private boolean allowJavascript = true;

    public boolean getUsePrivateMode() {
        return usePrivateMode;
    }

    public boolean getUseTrackingProtection() {
        return useTrackingProtection;
    }

    public int getUserAgentMode() {
        return userAgentMode;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public boolean getAllowJavascript() {
        return allowJavascript;
    }

    public static class Builder {
        private final GeckoSessionSettings settings = new GeckoSessionSettings();

        public Builder usePrivateMode(boolean flag) {
            settings.usePrivateMode = flag;
            return this;
        }

        public Builder useTrackingProtection(boolean flag) {
            settings.useTrackingProtection = flag;
            return this;
        }

        public Builder userAgentMode(int mode) {
            settings.userAgentMode = mode;
            return this;
        }

        public Builder displayMode(int mode) {
            settings.displayMode = mode;
            return this;
        }

        public Builder allowJavascript(boolean flag) {
            settings.allowJavascript = flag;
            return this;
        }

        public GeckoSessionSettings build() {
            // Returns the builder's own object, so builder calls made after build() still change
            // those settings; GeckoView's build() returns a copy.
            return settings;
        }
    }
}
