// Stand-in for org.mozilla.geckoview.WebRequestError (GeckoView browser engine, not served): why a load failed, as a category and a code.
package org.mozilla.geckoview;

import java.security.cert.X509Certificate;

public class WebRequestError extends Exception {
    private static final long serialVersionUID = 1L;

    public static final int ERROR_CATEGORY_UNKNOWN = 1;
    public static final int ERROR_CATEGORY_SECURITY = 2;
    public static final int ERROR_CATEGORY_NETWORK = 3;
    public static final int ERROR_CATEGORY_CONTENT = 4;
    public static final int ERROR_CATEGORY_URI = 5;
    public static final int ERROR_CATEGORY_PROXY = 6;
    public static final int ERROR_CATEGORY_SAFEBROWSING = 7;

    /**
     * In this stub a code's hundreds digit is its category's number (202 falls under category 2);
     * GeckoView numbers its codes differently, so compare codes with these constants, never by
     * their digits.
     */
    public static final int ERROR_UNKNOWN = 100;
    public static final int ERROR_SECURITY_SSL = 201;
    public static final int ERROR_SECURITY_BAD_CERT = 202;
    public static final int ERROR_NET_RESET = 301;
    public static final int ERROR_NET_INTERRUPT = 302;
    public static final int ERROR_NET_TIMEOUT = 303;
    public static final int ERROR_CONNECTION_REFUSED = 304;
    public static final int ERROR_UNKNOWN_SOCKET_TYPE = 305;
    public static final int ERROR_REDIRECT_LOOP = 306;
    public static final int ERROR_OFFLINE = 307;
    public static final int ERROR_PORT_BLOCKED = 308;
    public static final int ERROR_UNSAFE_CONTENT_TYPE = 401;
    public static final int ERROR_CORRUPTED_CONTENT = 402;
    public static final int ERROR_CONTENT_CRASHED = 403;
    public static final int ERROR_INVALID_CONTENT_ENCODING = 404;
    public static final int ERROR_UNKNOWN_PROTOCOL = 501;
    public static final int ERROR_FILE_NOT_FOUND = 502;
    public static final int ERROR_FILE_ACCESS_DENIED = 503;
    public static final int ERROR_UNKNOWN_HOST = 504;
    public static final int ERROR_MALFORMED_URI = 505;
    public static final int ERROR_UNKNOWN_PROXY_HOST = 601;
    public static final int ERROR_PROXY_CONNECTION_REFUSED = 602;
    public static final int ERROR_SAFEBROWSING_MALWARE_URI = 701;
    public static final int ERROR_SAFEBROWSING_UNWANTED_URI = 702;
    public static final int ERROR_SAFEBROWSING_HARMFUL_URI = 703;
    public static final int ERROR_SAFEBROWSING_PHISHING_URI = 704;

    public final int code;
    public final int category;
    public final X509Certificate certificate;

    public WebRequestError(int code, int category) {
        this(code, category, null, null);
    }

    public WebRequestError(int code, int category, X509Certificate certificate, Throwable cause) {
        super("WebRequestError category=" + category + " code=" + code, cause);
        this.code = code;
        this.category = category;
        this.certificate = certificate;
    }
}
