/*
 * Carries one HTTP request through CProxyJNI and records its response, and handles a redirect by
 * linking a new request. The constructor prepares the headers: it adds stored cookies and may ask
 * for gzip. connect walks the chain, checks the policy and passes each request to CProxyJNI.a.
 * handleResponse takes the response JSON, fills in the status and headers, updates the cookie
 * handler and may create the follow-up request. Status and state are changed under the request's
 * lock, and reject can stop a connect that has not yet been passed on.
 */
package unnamed;

import com.mireto.app.NeumobContext;
import com.mireto.cproxy.CProxyJNI;

import java.io.FileDescriptor;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProxySelector;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One proxied HTTP request. A redirect response adds a follow-up request through the redirect
 * field. getState, getStatus, getStatusCode, getResponseHeaders, getStatusLine and
 * getResponseJson walk the whole chain.
 */
public class ProxyRequest {

    private static final String TAG = "aa";

    /**
     * Only an unconfirmed request is processed by connect, so calling connect again after it is
     * accepted or rejected does nothing.
     */
    private RequestStatus status = RequestStatus.REQUEST_UNCONFIRMED;
    private JSONObject responseJson = new JSONObject();
	/**
	 * Case-insensitive, so lookups such as CF-RAY or location find the lowercased keys that
	 * handleResponse stores.
	 */
	private Map<String, String> responseHeaders =
			new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
    private int statusCode = 0;
	private InputStream responseStream;


    public enum RequestStatus {

        REQUEST_UNCONFIRMED(0),
        REQUEST_ACCEPTED(1),
        REQUEST_REJECTED(2);

        final int code;

        RequestStatus(int code) {
            this.code = code;
        }
    }

    RequestState state = RequestState.REQUEST_STATE_UNCONNECTED;

    public enum RequestState {

        REQUEST_STATE_UNCONNECTED(0),
        REQUEST_STATE_CONNECTED(1),
        REQUEST_STATE_COMPLETED(2),
        REQUEST_STATE_TIMEOUT(3);

        final int code;

        RequestState(int code) {
            this.code = code;
        }
    }

    public final String requestId;
    public final URL url;
    public final String method;
	public Map<String, String> requestHeaders;
	public byte[] buffer;
	public int bytesRead;
	/**
	 * Zero means there is no handle; release sets it back to zero, so a second release does
	 * nothing.
	 */
	public long nativeHandle = 0;
	public FileDescriptor fileDescriptor = null;
	public InputStream inputStream = null;
	ProxyRequest redirect;
	private final AppConfig policy;
	public final RequestMetrics listener;
    private final long connectTimeout;
    private final long readTimeout;

	/**
	 * Counts the redirects already followed before this request; a follow-up is only created while
	 * this is below 5.
	 */
	private final int redirectDepth;
	private boolean decodeGzip = false;
	private boolean acceptsGzip = false;
	private CookieHandler cookieHandler;

	/**
	 * requestHeaders must not be null, because it is always read for accept-encoding. The map is
	 * kept and changed in place rather than copied, and each redirect reuses the same map.
	 */
	public ProxyRequest(RequestMetrics listener, URL url, String method,
						Map<String, String> requestHeaders, byte[] buffer, AppConfig policy,
                        long connectTimeout, long readTimeout, int redirectDepth, CookieHandler cookieHandler,
						boolean acceptsgzip) {

		this.requestId = listener.metricId;
        this.url = url;
		this.method = method;
        // A null buffer is replaced by 0x8000 (32768) bytes; redirects pass this buffer on, so the
        // whole chain shares it. Timeouts of zero or less fall back to 10000 and 60000.
        this.buffer = buffer == null ? new byte[0x8000] : buffer;
		this.bytesRead = 0;
		this.policy = policy;
		this.listener = listener;
        this.connectTimeout = connectTimeout > 0 ? connectTimeout : 10000L;
        this.readTimeout = readTimeout > 0 ? readTimeout : 60000L;
        this.redirectDepth = redirectDepth;

		this.cookieHandler = cookieHandler;
		this.requestHeaders = requestHeaders;
		// remove cookie header and restore stored coookies if any
		if (this.cookieHandler != null) {
			// The other headers go to the cookie lookup in list form. Cookie and Cookie2 are left
			// out, so the stored cookies replace them rather than add to them.
			Map<String, List<String>> cookieMap = new HashMap<String, List<String>>();
			for (Map.Entry<String, String> entry : this.requestHeaders.entrySet()) {
				if ("Cookie".equalsIgnoreCase(entry.getKey()) || "Cookie2".equalsIgnoreCase(entry.getKey())) {
					continue;
				}
				List<String> list = new ArrayList<String>();
				list.add(entry.getValue());
				cookieMap.put(entry.getKey(), list);
			}
			this.requestHeaders.remove("Cookie");
			this.requestHeaders.remove("Cookie2");
			this.requestHeaders.remove("cookie");
			this.requestHeaders.remove("cookie2");
			try {
				Map<String, List<String>> cmap =
						this.cookieHandler.get(this.url.toURI(), cookieMap);
				// Returned values are appended with "; " between them, so a=1 followed by b=2
				// becomes a=1; b=2.
				for (Map.Entry<String, List<String>> entry : cmap.entrySet()) {
					String key = entry.getKey();
					if (!("Cookie".equalsIgnoreCase(key) || "Cookie2".equalsIgnoreCase(key))) {
						continue;
					}
					List<String> list = entry.getValue();
					for (String s : list) {
						String prev = this.requestHeaders.get(key);
						this.requestHeaders.put(key, prev == null ? s : prev + "; " + s);
					}
				}
			} catch (Exception e) {
				//ignore
			}
		}

		// When acceptsgzip is true, no header is added. Otherwise gzip is asked for only if
		// neither spelling of accept-encoding is present, so an encoding the caller set is kept,
		// and acceptsGzip then stays false, which keeps the body from being gunzipped.
		if (acceptsgzip) {
			this.acceptsGzip = true;
		} else if (this.requestHeaders.get("accept-encoding") == null &&
				this.requestHeaders.get("Accept-Encoding") == null) {
			this.requestHeaders.put("accept-encoding", "gzip");
			this.acceptsGzip = true;
		}
	}

    public final void connect() {

    	ProxyRequest i = this;

    	while(true) {

			if (i.status != RequestStatus.REQUEST_UNCONFIRMED) {
				break;
			}

			// Rejects at 0x7FFF (32767) bytes read or without an enabled policy. Any break ends
			// the whole walk, so later redirects are not connected.
			if (i.bytesRead >= 0x7FFF
					|| i.policy == null
					|| !i.policy.proxyEnabled) {
				i.status = RequestStatus.REQUEST_REJECTED;
				break;
			}

			// A host outside the policy can still pass if the default ProxySelector is a
			// FilteringProxySelector that approves the URL.
			if (!i.policy.hostMatcher.matches(i.url.getHost())) {
				ProxySelector proxyselector = ProxySelector.getDefault();
				if (!(proxyselector instanceof FilteringProxySelector) || !((FilteringProxySelector) proxyselector).shouldProxyUrl(i.url)) {
					i.status = RequestStatus.REQUEST_REJECTED;
					break;
				}
			}

			if (i.listener != null) {
				i.listener.startRequest(i.method);
			}

			// Status is checked again under the lock because reject may have run since the first
			// check. A nonzero result from CProxyJNI.a rejects the request.
			synchronized(i) {
				if (i.status != RequestStatus.REQUEST_UNCONFIRMED) {
					break;
				}
				if (CProxyJNI.a(i) != 0) {
					i.status = RequestStatus.REQUEST_REJECTED;
					break;
				}
				i.status = RequestStatus.REQUEST_ACCEPTED;
			}

			if (i.listener != null) {
				i.listener.usingProxy = true;
				if (i.requestHeaders.containsKey("CF-Metric-Id"))
					i.listener.cfMetricId = i.requestHeaders.get("CF-Metric-Id");
			}
			CProxyJNI.a(i.nativeHandle, i.connectTimeout);
			// A request still unconnected after the call is marked as timed out, unless it has a
			// redirect; handleResponse resets the state to unconnected when it creates one.
			synchronized (i) {
				if (!(i.state == RequestState.REQUEST_STATE_CONNECTED ||
						i.state == RequestState.REQUEST_STATE_COMPLETED ||
						i.state == RequestState.REQUEST_STATE_TIMEOUT ||
						(i.redirect != null && i.state == RequestState.REQUEST_STATE_UNCONNECTED))) {
					i.state = RequestState.REQUEST_STATE_TIMEOUT;
				}
			}
			// continue with the redirect request, if one was created
			i = i.redirect;
			if (i == null) {
				break;
			}
		}
    }


    /**
     * Does nothing once the request has timed out. The json must carry a headers object, because
     * its keys are iterated directly, and status_code defaults to 0.
     */
    public final void handleResponse(JSONObject json, long responseHeaderSize) {

        if (this.state == RequestState.REQUEST_STATE_TIMEOUT)
			return;

        if (this.state == RequestState.REQUEST_STATE_UNCONNECTED)
            this.state = RequestState.REQUEST_STATE_CONNECTED;

		if (this.listener != null)
			this.listener.markResponseStart();

        this.responseJson = json;
        this.statusCode = json.optInt("status_code", 0);

		JSONObject headers = json.optJSONObject("headers");

		// Sums "name: value\r\n" in the default charset with the name lowercased; content-type
		// with text/html counts 12+2+9+2 = 25 bytes.
		long bytesRead = 0;
		Map<String, List<String>> cookies_map = new HashMap<String, List<String>>();
		Iterator<String> i = headers.keys();
		String key;
		String val;
		while (i.hasNext()) {
			try {
				key = i.next();
				val = headers.getString(key);
				String lkey = key.toLowerCase();
				this.responseHeaders.put(lkey, val);
				List<String> list = new ArrayList<String>();
				if (this.cookieHandler != null && lkey.toLowerCase().startsWith("set-cookie")) {
					// Multiple Set-Cookie values arrive joined by ", ", and this splits them back
					// into single cookies.
					String[] cookie_values = val.split(", ");
					for (int k = 0; k < cookie_values.length; k++) {
						String cookie_value = cookie_values[k];
						// an Expires date contains ", " and was split apart; join it back
						if (cookie_value.matches(".*[Ee][Xx][Pp][Ii][Rr][Ee][Ss]=...$") && (k+1) < cookie_values.length)
							cookie_value = cookie_values[k] + ", " + cookie_values[++k];
						list.add(cookie_value);
						cookies_map.put(lkey, list);
						try {
							// Expired cookies are not stored; instead, any stored cookie with the
							// same name for this URL is removed. A handler that is not a
							// CookieManager fails the cast, and the catch skips the removal.
							for (HttpCookie tmp_cookie : HttpCookie.parse("Set-Cookie: " + cookie_value)) {
								if (!tmp_cookie.hasExpired())
									continue;
								CookieManager cmx = (CookieManager) this.cookieHandler;
								CookieStore store = cmx.getCookieStore();
								for (HttpCookie current_cookie : store.get(this.url.toURI())) {
									if (!current_cookie.getName().equals(tmp_cookie.getName()))
										continue;
									if (!cmx.getCookieStore().remove(this.url.toURI(), current_cookie))
										Logger.w(TAG, "cookie_store failed to remove=" + tmp_cookie.toString());
								}
							}
						} catch (Exception e) {
							//ignore
						}

					}
				}
				String actual_header = lkey + ": " + val + "\r\n";
				bytesRead += actual_header.getBytes().length;
			} catch (JSONException e) {
				NeumobContext.getInstance().reportException(ProxyRequest.class, e);
			}
		}

		try {
			if (this.cookieHandler != null && cookies_map.size() > 0) {
				this.cookieHandler.put(this.url.toURI(), cookies_map);
			}
		} catch (Exception e) {/*ignore*/}

		// Follows 300, 301, 302 and 303 while the depth is below 5, so a chain started at depth 0
		// holds at most six requests. A Location that is missing, empty or malformed leaves
		// redirect null.
		if (this.redirectDepth < 5 && (this.statusCode == HttpURLConnection.HTTP_MULT_CHOICE ||
				this.statusCode == HttpURLConnection.HTTP_MOVED_PERM ||
				this.statusCode == HttpURLConnection.HTTP_MOVED_TEMP ||
				this.statusCode == HttpURLConnection.HTTP_SEE_OTHER)) {
			String locationHeader = this.responseHeaders.get("location");
			if (locationHeader != null && !locationHeader.isEmpty()) {
				synchronized (this) {
					this.state = RequestState.REQUEST_STATE_UNCONNECTED;
					try {
						URL location;
						if (locationHeader.startsWith("/")) {
							String[] toks = this.url.toString().split("/", 4);
							location = new URL(String.format("%s//%s%s", toks[0], toks[2], locationHeader));
						}
						else
							location = new URL(locationHeader);
						RequestMetrics listener =
								new RequestMetrics(this.listener.context, this.listener.kind,
										this.listener.tag);
						listener.setUrl(location);
						// A 303 turns any method but HEAD into GET, and the other codes keep the
						// method. The new request gets its own metrics built from this listener,
						// which must not be null here.
						this.redirect = new ProxyRequest(listener, location,
								this.statusCode == HttpURLConnection.HTTP_SEE_OTHER && !"HEAD".equalsIgnoreCase(this.method) ? "GET" : this.method,
								this.requestHeaders, this.buffer, this.policy,
								this.connectTimeout, this.readTimeout, this.redirectDepth + 1,
								this.cookieHandler, this.acceptsGzip);
					} catch (MalformedURLException e) {
						//ignore malformed url error. Do not create redirect
					}
				}
			}
		}

		try {
			// Gunzipping happens only when gzip was accepted and the response says gzip. The
			// encoding and length headers are then dropped because the decoded body no longer
			// matches them.
			String contentEncoding = this.acceptsGzip ?
					this.responseHeaders.get("content-encoding") : null;
			if ("gzip".equalsIgnoreCase(contentEncoding))
				this.decodeGzip = true;
			if (this.decodeGzip) {
				this.responseHeaders.remove("content-encoding");
				this.responseHeaders.remove("content-length");
			}
		} catch (Exception e) {
			Logger.w(TAG, "Failed to create response body stream " + e.getMessage());
		}

        int code;
        try {
			// A missing or non-numeric value gives 0.
			String cf_cpx_method = this.responseHeaders.get("CF-CPX-Method");
            cf_cpx_method = cf_cpx_method == null ? "0" : cf_cpx_method;
            code = Integer.parseInt(cf_cpx_method);
        } catch (Exception e) {
            code = 0;
        }

		if (this.listener != null) {
			this.listener.responseHeaderSize = bytesRead;
			this.listener.setResponseInfo(
					this.responseHeaders.get("CF-RAY"),
					this.responseHeaders.get("CF-Cache-Status"),
					this.statusCode,
					code,
					false
			);

			this.listener.requestHeaderSize = responseHeaderSize;

			// HTTP/1.1 sets proxyValue to 1 and HTTP/2 sets it to 2; any other version leaves it
			// unchanged.
			String httpVersion = json.optString("http_version", "");
			if (httpVersion.equalsIgnoreCase("HTTP/1.1")) {
				this.listener.proxyValue = 1;
			} else if (httpVersion.equalsIgnoreCase("HTTP/2"))
				this.listener.proxyValue = 2;
		}
    }

	public final RequestState getState() {
		ProxyRequest i;
		for (i = this; i.redirect != null; i = i.redirect);
		return i.state;
	}

	public final RequestStatus getStatus() {
		ProxyRequest i;
		for (i = this; i.redirect != null; i = i.redirect);
		return i.status;
	}

	public final int getStatusCode() {
		ProxyRequest i;
		for (i = this; i.redirect != null; i = i.redirect);
		return i.statusCode;
	}

	public final String getStatusLine() {
		ProxyRequest proxyrequest;
		proxyrequest = this;
		while (proxyrequest.redirect != null) {
			proxyrequest = proxyrequest.redirect;
		}
		// Joins the version, code and reason with spaces, as in HTTP/1.1 200 OK; before any
		// response it yields just two spaces.
		return proxyrequest.responseJson.optString("http_version", "") + " " +
				proxyrequest.responseJson.optString("status_code") + " " +
				proxyrequest.responseJson.optString("reason");
	}

	public final Map<String, String> getResponseHeaders() {
		ProxyRequest i;
		for (i = this; i.redirect != null; i = i.redirect);
		// A read-only view of the live map, so later changes to the map show through.
		return Collections.unmodifiableMap(i.responseHeaders);
	}

	public final JSONObject getResponseJson() {
		ProxyRequest i;
		for (i = this; i.redirect != null; i = i.redirect);
		return i.responseJson;
	}

	/**
	 * connect runs for each request in turn and returns at once for one already settled. Each
	 * request builds its stream once, and the stream of the last request is returned.
	 */
	public final InputStream getInputStream() {
		ProxyRequest proxyrequest;
		proxyrequest = this;
		while (true) {
			proxyrequest.connect();
			if (proxyrequest.responseStream == null) {
				proxyrequest.responseStream = new ProxyResponseSource(proxyrequest.inputStream,
						proxyrequest, proxyrequest.decodeGzip, proxyrequest.listener);
			}
			if (proxyrequest.redirect == null) {
				return proxyrequest.responseStream;
			}
			proxyrequest = proxyrequest.redirect;
		}
	}

	/**
	 * Passes only this request's handle to CProxyJNI.b; follow-up requests keep their own handles.
	 */
	public final void release() {
        if (this.nativeHandle != 0) {
            CProxyJNI.b(this.nativeHandle);
            this.nativeHandle = 0;
        }
	}

    /**
     * Marks every request in the chain without taking the lock; the status check under the lock in
     * connect then stops any request that has not yet been passed on.
     */
    public final void reject() {

        ProxyRequest i = this;
        do {
			i.status = RequestStatus.REQUEST_REJECTED;
            i = i.redirect;
        } while (i != null);
    }
}
