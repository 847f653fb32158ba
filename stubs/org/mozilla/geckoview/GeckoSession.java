// Stand-in for org.mozilla.geckoview.GeckoSession (GeckoView browser engine, not served): renders nothing; loadUri drives the delegates in an engine's order.
package org.mozilla.geckoview;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import org.json.JSONObject;

/**
 * A load runs as: navigationDelegate.onLoadRequest; when allowed, progressDelegate.onPageStart;
 * for http(s) one GET with java.net on a background thread (status and headers only); then
 * navigationDelegate.onLocationChange, onCanGoBack, onCanGoForward and progressDelegate.onProgressChange(100),
 * onPageStop(true). An address that does not answer gets navigationDelegate.onLoadError and
 * onPageStop(false); a 401 asks promptDelegate.onAuthPrompt, whose confirm repeats the request
 * with the credentials and whose dismiss (or a null result) ends the load on the 401 page.
 * data:, about:, blob: and file: addresses are not requested. Delegates are called on the main
 * looper. The page a load ends on is logged under the tag "GeckoSession".
 */
public class GeckoSession {
    private static final String TAG = "GeckoSession";
    /** Pause before repeating a request whose credentials were refused. */
    private static final long AUTH_RETRY_DELAY_MS = 300;

    private final GeckoSessionSettings settings;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GeckoRuntime runtime;
    private NavigationDelegate navigationDelegate;
    private ProgressDelegate progressDelegate;
    /**
     * Kept only for its getter: no load ever calls it, so onTitleChange, onFirstComposite,
     * onWebAppManifest and the other content callbacks never fire here, whereas GeckoView calls
     * them while a page loads.
     */
    private ContentDelegate contentDelegate;
    private PromptDelegate promptDelegate;
    private final List<String> history = new ArrayList<>();
    private int historyIndex = -1;
    /** Each load gets a new number; callbacks of an older load are dropped. */
    private int loadNumber;

    public GeckoSession() {
        this(null);
    }

    public GeckoSession(GeckoSessionSettings settings) {
        this.settings = settings != null ? settings : new GeckoSessionSettings.Builder().build();
    }

    public GeckoSessionSettings getSettings() {
        return settings;
    }

    public void open(GeckoRuntime runtime) {
        this.runtime = runtime;
    }

    public boolean isOpen() {
        return runtime != null;
    }

    public void close() {
        runtime = null;
        loadNumber++;
    }

    public NavigationDelegate getNavigationDelegate() {
        return navigationDelegate;
    }

    public void setNavigationDelegate(NavigationDelegate delegate) {
        navigationDelegate = delegate;
    }

    public ProgressDelegate getProgressDelegate() {
        return progressDelegate;
    }

    public void setProgressDelegate(ProgressDelegate delegate) {
        progressDelegate = delegate;
    }

    public ContentDelegate getContentDelegate() {
        return contentDelegate;
    }

    public void setContentDelegate(ContentDelegate delegate) {
        contentDelegate = delegate;
    }

    public PromptDelegate getPromptDelegate() {
        return promptDelegate;
    }

    public void setPromptDelegate(PromptDelegate delegate) {
        promptDelegate = delegate;
    }

    public GeckoResult<String> getUserAgent() {
        return GeckoResult.fromValue(userAgent());
    }

    private String userAgent() {
        // A fixed string chosen only by the desktop mode, unlike GeckoView's agent, which names
        // the Android, Gecko and Firefox versions.
        return settings.getUserAgentMode() == GeckoSessionSettings.USER_AGENT_MODE_DESKTOP
                ? "Mozilla/5.0 (X11; Linux x86_64) GeckoView-stand-in"
                : "Mozilla/5.0 (Android; Mobile) GeckoView-stand-in";
    }

    public void loadUri(String uri) {
        int number = ++loadNumber;
        mainHandler.post(() -> request(number, uri));
    }

    public void reload() {
        loadCurrentEntry();
    }

    public void goBack() {
        if (historyIndex <= 0) return;
        historyIndex--;
        loadCurrentEntry();
    }

    public void goForward() {
        if (historyIndex >= history.size() - 1) return;
        historyIndex++;
        loadCurrentEntry();
    }

    /** History loads skip onLoadRequest and add no entry. */
    private void loadCurrentEntry() {
        if (historyIndex < 0) return;
        String uri = history.get(historyIndex);
        int number = ++loadNumber;
        mainHandler.post(() -> start(number, uri, false));
    }

    public void stop() {
        loadNumber++;
    }

    private boolean stale(int number) {
        return number != loadNumber || runtime == null;
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mainHandler.post(r);
    }

    private void request(int number, String uri) {
        if (stale(number)) return;
        NavigationDelegate nav = navigationDelegate;
        GeckoResult<AllowOrDeny> answer = nav == null ? null : nav.onLoadRequest(this,
                new NavigationDelegate.LoadRequest(uri, null, NavigationDelegate.TARGET_WINDOW_CURRENT, false, false));
        if (answer == null) answer = GeckoResult.fromValue(AllowOrDeny.ALLOW);
        answer.then(allow -> {
            onMain(() -> {
                if (allow != AllowOrDeny.DENY) start(number, uri, true);
            });
            return null;
        });
    }

    private void start(int number, String uri, boolean newEntry) {
        if (stale(number)) return;
        ProgressDelegate progress = progressDelegate;
        if (progress != null) progress.onPageStart(this, uri);
        String scheme = Uri.parse(uri).getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            fetch(number, uri, newEntry, null, false);
        } else if ("data".equals(scheme) || "about".equals(scheme) || "blob".equals(scheme) || "file".equals(scheme)) {
            finish(number, uri, newEntry, true);
        } else {
            fail(number, uri, newEntry, new WebRequestError(scheme == null ? WebRequestError.ERROR_MALFORMED_URI
                    : WebRequestError.ERROR_UNKNOWN_PROTOCOL, WebRequestError.ERROR_CATEGORY_URI));
        }
    }

    /** Asks the address once; credentials is "login:password" or null. */
    private void fetch(int number, String uri, boolean newEntry, String credentials, boolean retry) {
        String agent = userAgent();
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                if (retry) Thread.sleep(AUTH_RETRY_DELAY_MS);
                connection = (HttpURLConnection) new URL(uri).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setRequestProperty("User-Agent", agent);
                if (credentials != null) {
                    // Only a Basic Authorization header is ever built, whatever scheme the
                    // WWW-Authenticate header names; Gecko itself also answers other schemes such
                    // as Digest.
                    connection.setRequestProperty("Authorization", "Basic "
                            + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
                }
                int status = connection.getResponseCode();
                // Redirects that HttpURLConnection follows on its own end here without a new
                // onLoadRequest, and the load ends on the last address reached; GeckoView asks the
                // navigation delegate again for each redirect, with isRedirect set.
                String finalUri = connection.getURL().toString();
                String realm = connection.getHeaderField("WWW-Authenticate");
                onMain(() -> {
                    if (status == HttpURLConnection.HTTP_UNAUTHORIZED) askAuth(number, uri, newEntry, realm, credentials != null);
                    else finish(number, finalUri, newEntry, true);
                });
            } catch (Exception e) {
                WebRequestError error = toError(e);
                onMain(() -> fail(number, uri, newEntry, error));
            } finally {
                if (connection != null) connection.disconnect();
            }
        }, "GeckoSession load").start();
    }

    private void askAuth(int number, String uri, boolean newEntry, String realm, boolean failedBefore) {
        if (stale(number)) return;
        PromptDelegate prompt = promptDelegate;
        int flags = PromptDelegate.AuthPrompt.AuthOptions.AUTH_FLAG_HOST
                | (failedBefore ? PromptDelegate.AuthPrompt.AuthOptions.AUTH_FLAG_PREVIOUS_FAILED : 0);
        GeckoResult<PromptDelegate.PromptResponse> answer = prompt == null ? null : prompt.onAuthPrompt(this,
                new PromptDelegate.AuthPrompt(Uri.parse(uri).getHost(), realm,
                        new PromptDelegate.AuthPrompt.AuthOptions(flags, uri)));
        if (answer == null) {
            finish(number, uri, newEntry, true);
            return;
        }
        answer.then(response -> {
            onMain(() -> {
                if (response == null || response.dismissed) finish(number, uri, newEntry, true);
                else if (!stale(number)) fetch(number, uri, newEntry, response.login + ":" + response.password, true);
            });
            return null;
        });
    }

    private void fail(int number, String uri, boolean newEntry, WebRequestError error) {
        if (stale(number)) return;
        NavigationDelegate nav = navigationDelegate;
        GeckoResult<String> page = nav == null ? null : nav.onLoadError(this, uri, error);
        if (page == null) {
            finish(number, uri, newEntry, false);
            return;
        }
        page.then(errorPage -> {
            onMain(() -> {
                // The page the delegate names is only written to the log, and the load still ends
                // on uri with onPageStop(false); GeckoView loads that error page address into the
                // session instead.
                if (errorPage != null && !stale(number)) Log.i(TAG, "error page for " + uri + ": " + errorPage);
                finish(number, uri, newEntry, false);
            });
            return null;
        });
    }

    /** The load ends on uri: location and history first, then progress. */
    private void finish(int number, String uri, boolean newEntry, boolean success) {
        if (stale(number)) return;
        Log.i(TAG, "shows " + uri + (success ? "" : " (failed)"));
        if (newEntry) {
            while (history.size() > historyIndex + 1) history.remove(history.size() - 1);
            history.add(uri);
            historyIndex++;
        }
        NavigationDelegate nav = navigationDelegate;
        if (nav != null) {
            // The permissions list is always empty, where GeckoView passes the content permissions
            // stored for the page.
            nav.onLocationChange(this, uri, new ArrayList<>());
            if (stale(number)) return;
            nav.onCanGoBack(this, historyIndex > 0);
            nav.onCanGoForward(this, historyIndex < history.size() - 1);
        }
        ProgressDelegate progress = progressDelegate;
        if (progress != null && !stale(number)) {
            // Progress jumps straight to 100, and onSecurityChange and onSessionStateChange are
            // never called, while GeckoView reports progress in steps and the security state of
            // each page.
            progress.onProgressChange(this, 100);
            if (!stale(number)) progress.onPageStop(this, success);
        }
    }

    private static WebRequestError toError(Exception e) {
        int code;
        int category;
        if (e instanceof UnknownHostException) {
            code = WebRequestError.ERROR_UNKNOWN_HOST;
            category = WebRequestError.ERROR_CATEGORY_URI;
        } else if (e instanceof MalformedURLException || e instanceof IllegalArgumentException) {
            code = WebRequestError.ERROR_MALFORMED_URI;
            category = WebRequestError.ERROR_CATEGORY_URI;
        } else if (e instanceof ConnectException) {
            code = WebRequestError.ERROR_CONNECTION_REFUSED;
            category = WebRequestError.ERROR_CATEGORY_NETWORK;
        } else if (e instanceof SocketTimeoutException) {
            code = WebRequestError.ERROR_NET_TIMEOUT;
            category = WebRequestError.ERROR_CATEGORY_NETWORK;
        } else if (e instanceof SSLPeerUnverifiedException || hasCause(e, CertificateException.class)) {
            code = WebRequestError.ERROR_SECURITY_BAD_CERT;
            category = WebRequestError.ERROR_CATEGORY_SECURITY;
        } else if (e instanceof SSLException) {
            code = WebRequestError.ERROR_SECURITY_SSL;
            category = WebRequestError.ERROR_CATEGORY_SECURITY;
        } else if (e instanceof IOException && String.valueOf(e.getMessage()).toLowerCase().contains("redirect")) {
            code = WebRequestError.ERROR_REDIRECT_LOOP;
            category = WebRequestError.ERROR_CATEGORY_NETWORK;
        } else if (e instanceof IOException) {
            code = WebRequestError.ERROR_NET_INTERRUPT;
            category = WebRequestError.ERROR_CATEGORY_NETWORK;
        } else {
            code = WebRequestError.ERROR_UNKNOWN;
            category = WebRequestError.ERROR_CATEGORY_UNKNOWN;
        }
        return new WebRequestError(code, category, null, e);
    }

    private static boolean hasCause(Throwable t, Class<? extends Throwable> type) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            if (type.isInstance(c)) return true;
        }
        return false;
    }

    /**
     * Holds nothing here, unlike GeckoView's SessionState, which carries the session's history so
     * it can be saved and restored.
     */
    public static class SessionState {
    }

    public static class WebResponseInfo {
        public final String uri;
        public final String contentType;
        public final long contentLength;
        public final String filename;

        public WebResponseInfo(String uri, String contentType, long contentLength, String filename) {
            this.uri = uri;
            this.contentType = contentType;
            this.contentLength = contentLength;
            this.filename = filename;
        }
    }

    public interface PermissionDelegate {
        class ContentPermission {
            public final String uri;
            public final int permission;
            public final int value;

            public ContentPermission(String uri, int permission, int value) {
                this.uri = uri;
                this.permission = permission;
                this.value = value;
            }
        }
    }

    public interface NavigationDelegate {
        int TARGET_WINDOW_NONE = 0;
        int TARGET_WINDOW_CURRENT = 1;
        int TARGET_WINDOW_NEW = 2;

        class LoadRequest {
            public final String uri;
            /** The page the request comes from; null for a load the app started. */
            public final String triggerUri;
            public final int target;
            public final boolean isRedirect;
            public final boolean hasUserGesture;

            public LoadRequest(String uri, String triggerUri, int target, boolean isRedirect, boolean hasUserGesture) {
                this.uri = uri;
                this.triggerUri = triggerUri;
                this.target = target;
                this.isRedirect = isRedirect;
                this.hasUserGesture = hasUserGesture;
            }

            @Override
            public String toString() {
                return "LoadRequest{uri=" + uri + ", triggerUri=" + triggerUri + ", target=" + target
                        + ", isRedirect=" + isRedirect + ", hasUserGesture=" + hasUserGesture + "}";
            }
        }

        default void onLocationChange(GeckoSession session, String url) {
        }

        /** The engine calls this one; by default it forwards to the two-argument form. */
        default void onLocationChange(GeckoSession session, String url, List<PermissionDelegate.ContentPermission> perms) {
            onLocationChange(session, url);
        }

        default void onCanGoBack(GeckoSession session, boolean canGoBack) {
        }

        default void onCanGoForward(GeckoSession session, boolean canGoForward) {
        }

        /** A null result allows the load. */
        default GeckoResult<AllowOrDeny> onLoadRequest(GeckoSession session, LoadRequest request) {
            return null;
        }

        default GeckoResult<AllowOrDeny> onSubframeLoadRequest(GeckoSession session, LoadRequest request) {
            return null;
        }

        default GeckoResult<GeckoSession> onNewSession(GeckoSession session, String uri) {
            return null;
        }

        /** The result is the address of an error page to show, or null. */
        default GeckoResult<String> onLoadError(GeckoSession session, String uri, WebRequestError error) {
            return null;
        }
    }

    public interface ProgressDelegate {
        class SecurityInformation {
            public final boolean isSecure;
            public final String host;
            public final int securityMode;
            public final X509Certificate certificate;

            public SecurityInformation(boolean isSecure, String host, int securityMode, X509Certificate certificate) {
                this.isSecure = isSecure;
                this.host = host;
                this.securityMode = securityMode;
                this.certificate = certificate;
            }
        }

        default void onPageStart(GeckoSession session, String url) {
        }

        default void onPageStop(GeckoSession session, boolean success) {
        }

        default void onProgressChange(GeckoSession session, int progress) {
        }

        default void onSecurityChange(GeckoSession session, SecurityInformation securityInfo) {
        }

        default void onSessionStateChange(GeckoSession session, SessionState sessionState) {
        }
    }

    public interface ContentDelegate {
        class ContextElement {
            public static final int TYPE_NONE = 0;
            public static final int TYPE_IMAGE = 1;
            public static final int TYPE_VIDEO = 2;
            public static final int TYPE_AUDIO = 3;

            public final int type;
            public final String linkUri;
            public final String title;
            public final String altText;
            public final String srcUri;

            public ContextElement(int type, String linkUri, String title, String altText, String srcUri) {
                this.type = type;
                this.linkUri = linkUri;
                this.title = title;
                this.altText = altText;
                this.srcUri = srcUri;
            }
        }

        default void onTitleChange(GeckoSession session, String title) {
        }

        default void onFocusRequest(GeckoSession session) {
        }

        default void onCloseRequest(GeckoSession session) {
        }

        default void onFullScreen(GeckoSession session, boolean fullScreen) {
        }

        default void onMetaViewportFitChange(GeckoSession session, String viewportFit) {
        }

        default void onContextMenu(GeckoSession session, int screenX, int screenY, ContextElement element) {
        }

        default void onExternalResponse(GeckoSession session, WebResponse response) {
        }

        default void onCrash(GeckoSession session) {
        }

        default void onFirstComposite(GeckoSession session) {
        }

        default void onPreviewImage(GeckoSession session, String previewImageUrl) {
        }

        default GeckoResult<SlowScriptResponse> onSlowScript(GeckoSession session, String scriptFileName) {
            return null;
        }

        default void onWebAppManifest(GeckoSession session, JSONObject manifest) {
        }
    }

    public interface PromptDelegate {
        /** An answer to a prompt, made by its confirm or dismiss. */
        class PromptResponse {
            final boolean dismissed;
            final String login;
            final String password;

            PromptResponse(boolean dismissed, String login, String password) {
                this.dismissed = dismissed;
                this.login = login;
                this.password = password;
            }
        }

        interface PromptInstanceDelegate {
            default void onPromptDismiss(BasePrompt prompt) {
            }
        }

        class BasePrompt {
            public final String title;
            private PromptInstanceDelegate delegate;

            protected BasePrompt(String title) {
                this.title = title;
            }

            public void setDelegate(PromptInstanceDelegate delegate) {
                this.delegate = delegate;
            }

            public PromptInstanceDelegate getDelegate() {
                return delegate;
            }

            public PromptResponse dismiss() {
                if (delegate != null) delegate.onPromptDismiss(this);
                return new PromptResponse(true, null, null);
            }
        }

        class AlertPrompt extends BasePrompt {
            public final String message;

            public AlertPrompt(String title, String message) {
                super(title);
                this.message = message;
            }
        }

        class AuthPrompt extends BasePrompt {
            public final String message;
            public final AuthOptions authOptions;

            public AuthPrompt(String title, String message, AuthOptions authOptions) {
                super(title);
                this.message = message;
                this.authOptions = authOptions;
            }

            public PromptResponse confirm(String login, String password) {
                return new PromptResponse(false, login, password);
            }

            public PromptResponse confirm(String password) {
                return confirm("", password);
            }

            public static class AuthOptions {
                public static final int AUTH_FLAG_HOST = 1;
                public static final int AUTH_FLAG_PROXY = 2;
                public static final int AUTH_FLAG_ONLY_PASSWORD = 4;
                public static final int AUTH_FLAG_PREVIOUS_FAILED = 8;

                public final int flags;
                public final String uri;

                public AuthOptions(int flags, String uri) {
                    this.flags = flags;
                    this.uri = uri;
                }
            }
        }

        class AutocompleteRequest<T> extends BasePrompt {
            public final T[] options;

            public AutocompleteRequest(T[] options) {
                super(null);
                this.options = options;
            }
        }

        default GeckoResult<PromptResponse> onAlertPrompt(GeckoSession session, AlertPrompt prompt) {
            return null;
        }

        /** A null result counts as dismissed. */
        default GeckoResult<PromptResponse> onAuthPrompt(GeckoSession session, AuthPrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onLoginSave(GeckoSession session,
                AutocompleteRequest<Autocomplete.LoginSaveOption> request) {
            return null;
        }

        default GeckoResult<PromptResponse> onLoginSelect(GeckoSession session,
                AutocompleteRequest<Autocomplete.LoginSelectOption> request) {
            return null;
        }
    }
}
