// Stand-in for org.mozilla.geckoview.SlowScriptResponse (GeckoView browser engine, not served): the answer to a slow-script notice.
package org.mozilla.geckoview;

public enum SlowScriptResponse {
    STOP,
    CONTINUE
}
