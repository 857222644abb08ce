/*
 * Installs OkHttp as the java.net handler for http and https URLs. When RequestMetrics approves a
 * URL, the opened connection is wrapped so its request can be measured. Handlers from
 * createURLStreamHandler send every open back through open. Proxied opens build a temporary
 * factory around a clone of the client with the proxy set.
 */
package com.mireto.api;

import com.mireto.app.NeumobContext;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

import javax.net.ssl.HttpsURLConnection;

import unnamed.HttpConnectionWrapper;
import unnamed.HttpsConnectionWrapper;
import unnamed.RequestMetrics;

public class CFOkUrlFactory implements URLStreamHandlerFactory {
  private final OkUrlFactory delegate;

  public CFOkUrlFactory() {
    this.delegate = new OkUrlFactory(new OkHttpClient());
  }

  public CFOkUrlFactory(OkHttpClient client) {
    this.delegate = new OkUrlFactory(client);
  }

  public OkHttpClient client() {
    return this.delegate.client();
  }

  @Override public URLStreamHandler createURLStreamHandler(final String protocol) {
    // Returning null makes java.net use its default handler for any other protocol.
    if (!protocol.equals("http") && !protocol.equals("https")) {
      return null;
    } else {
      return new URLStreamHandler() {
        @Override protected final int getDefaultPort() {
          // The protocol is already limited to http or https, so the AssertionError branch is
          // unreachable.
          if (protocol.equals("http")) {
            return 80;
          } else if (protocol.equals("https")) {
            return 443;
          } else {
            throw new AssertionError();
          }
        }

        @Override protected final URLConnection openConnection(URL url) {
          return CFOkUrlFactory.this.open(url);
        }

        @Override protected final URLConnection openConnection(URL url, Proxy proxy) {
          // Opens the connection through a copy of the client that uses the given proxy.
          return new CFOkUrlFactory(CFOkUrlFactory.this.client().clone().setProxy(proxy))
              .open(url);
        }
      };
    }
  }

  public HttpURLConnection open(URL url) {
    HttpURLConnection delegate = this.delegate.open(url);
    // The check and both wrappers read the NeumobContext singleton at the time the connection is
    // opened.
    if (!RequestMetrics.shouldCollect(url, NeumobContext.getInstance())) {
      return delegate;
    }
    // The delegate's runtime type picks the wrapper, so https connections keep an
    // HttpsURLConnection inside.
    if (delegate instanceof HttpsURLConnection) {
      return new HttpsConnectionWrapper(url, (HttpsURLConnection) delegate,
          NeumobContext.getInstance());
    } else {
      return new HttpConnectionWrapper(url, delegate, NeumobContext.getInstance());
    }
  }
}
