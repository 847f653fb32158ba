// Stand-in for org.mozilla.geckoview.GeckoRuntimeSettings (GeckoView browser engine, not served): a holder of the options the app sets.
package org.mozilla.geckoview;

public class GeckoRuntimeSettings {
    public static final int ALLOW_ALL = 0;
    public static final int HTTPS_ONLY = 1;

    private boolean javaScriptEnabled = true;
    private int allowInsecureConnections = ALLOW_ALL;
    private boolean aboutConfigEnabled;
    private boolean webManifest = true;

    public boolean getJavaScriptEnabled() {
        return javaScriptEnabled;
    }

    public int getAllowInsecureConnections() {
        return allowInsecureConnections;
    }

    public boolean getAboutConfigEnabled() {
        return aboutConfigEnabled;
    }

    public boolean getWebManifestEnabled() {
        return webManifest;
    }

    public static class Builder {
        private final GeckoRuntimeSettings settings = new GeckoRuntimeSettings();

        public Builder javaScriptEnabled(boolean flag) {
            settings.javaScriptEnabled = flag;
            return this;
        }

        public Builder allowInsecureConnections(int level) {
            settings.allowInsecureConnections = level;
            return this;
        }

        public Builder aboutConfigEnabled(boolean flag) {
            settings.aboutConfigEnabled = flag;
            return this;
        }

        public Builder webManifest(boolean flag) {
            settings.webManifest = flag;
            return this;
        }

        public GeckoRuntimeSettings build() {
            return settings;
        }
    }
}
