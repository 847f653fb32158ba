// Stand-in for org.mozilla.geckoview.GeckoRuntime (GeckoView browser engine, not served): holds the settings; no engine process is started.
package org.mozilla.geckoview;

import android.content.Context;

public class GeckoRuntime {
    private final GeckoRuntimeSettings settings;

    private GeckoRuntime(GeckoRuntimeSettings settings) {
        this.settings = settings;
    }

    public static GeckoRuntime create(Context context) {
        return create(context, new GeckoRuntimeSettings.Builder().build());
    }

    public static GeckoRuntime create(Context context, GeckoRuntimeSettings settings) {
        return new GeckoRuntime(settings);
    }

    public GeckoRuntimeSettings getSettings() {
        return settings;
    }
}
