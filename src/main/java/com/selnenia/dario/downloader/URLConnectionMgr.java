package com.selnenia.dario.downloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.log4j.Logger;

/**
 * Opens the download URLs, directly or through the HTTP proxy set by setProxyDetails.
 */
public class URLConnectionMgr {

  private static final Logger logger = Logger.getLogger(URLConnectionMgr.class);

  private java.net.Proxy mProxy = java.net.Proxy.NO_PROXY;
  private String mProxyAuthorization = null;

  /**
   * Sends every later connection through this HTTP proxy, authenticating with the user name and
   * password where a user name is given.
   */
  public void setProxyDetails(String host, int port, String userName, String password) {
    mProxy = new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(host, port));
    if (userName != null && !userName.isEmpty()) {
      String credentials = userName + ":" + (password == null ? "" : password);
      mProxyAuthorization = "Basic "
          + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
    }
  }

  /**
   * @return the body of the URL, or null if it can't be reached or answers with an error status
   */
  public InputStream connectToURL(String url) {
    try {
      URLConnection connection = new URL(url).openConnection(mProxy);
      if (mProxyAuthorization != null) {
        connection.setRequestProperty("Proxy-Authorization", mProxyAuthorization);
      }
      if (connection instanceof HttpURLConnection httpConnection
          && httpConnection.getResponseCode() >= 400) {
        logger.error("Url: " + url + " answered " + httpConnection.getResponseCode());
        return null;
      }
      return connection.getInputStream();
    } catch (IOException e) {
      logger.error("Failed connecting to the Url: " + url, e);
      return null;
    }
  }
}
