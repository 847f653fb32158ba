// Stand-in for org.mozilla.geckoview.WebResponse (GeckoView browser engine, not served): a response handed to the content delegate.
package org.mozilla.geckoview;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class WebResponse {
    public final String uri;
    /** Header names are matched regardless of case. */
    public final Map<String, String> headers;
    public final int statusCode;
    public final boolean redirected;
    public final boolean isSecure;
    public final InputStream body;

    public WebResponse(String uri, Map<String, String> headers, int statusCode, boolean redirected, InputStream body) {
        this.uri = uri;
        TreeMap<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey() != null) map.put(e.getKey(), e.getValue());
            }
        }
        this.headers = Collections.unmodifiableMap(map);
        this.statusCode = statusCode;
        this.redirected = redirected;
        // This stub works out isSecure from an "https:" uri, whereas GeckoView sets it from its
        // response builder's isSecure value.
        this.isSecure = uri != null && uri.startsWith("https:");
        this.body = body;
    }
}
