// Stand-in for org.mozilla.geckoview.AllowOrDeny (GeckoView browser engine, not served): the answer to a load request.
package org.mozilla.geckoview;

public enum AllowOrDeny {
    ALLOW,
    DENY
}
