/*
 * Exercises APIInvokerImpl.Initialize end to end against an HttpServer that the test starts on a
 * free local port. The server stands in for both the download share and the proxy. Each test
 * serves gzip-compressed index and catalog files and points Initialize at them through the
 * dario.catalogUrl and dario.fallbackCatalogUrl system properties. It then checks the key map of
 * the returned parser together with the exact requests the server logged.
 */
package com.selnenia.dario.APIEndPoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.selnenia.dario.catalog.DARIOCatalogSAXParser;
import com.selnenia.dario.model.Proxy;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Initialize against a download share served on 127.0.0.1 by the test itself.
 */
public class APIInvokerImplTest {

  private static final String GROUP = "Update Catalog for API Keys";

  /**
   * Created fresh in startShare and stopped in stopShare, so each test gets its own port and an
   * empty request log.
   */
  private HttpServer mServer;
  private String mHost;
  /**
   * Maps request paths to gzip bytes; a path missing from the map gets a 404.
   */
  private Map<String, byte[]> mFiles = new HashMap<String, byte[]>();
  /** Each request as "uri proxy-authorization". */
  private List<String> mRequests = Collections.synchronizedList(new ArrayList<String>());

  @Before
  public void startShare() throws Exception {
    // Port 0 lets the OS choose a free port, and mHost is built from the port it actually bound.
    mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    mServer.createContext("/", exchange -> {
      // An absent header is concatenated as the text "null", which is what the fallback test
      // expects.
      mRequests.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("Proxy-Authorization"));
      // Only the path is used, so an absolute URI sent through a proxy still finds the same file.
      byte[] body = mFiles.get(exchange.getRequestURI().getPath());
      // A length of -1 sends the 404 with no body.
      exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
      if (body != null) {
        exchange.getResponseBody().write(body);
      }
      exchange.close();
    });
    mServer.start();
    mHost = "127.0.0.1:" + mServer.getAddress().getPort();
    // Points Initialize at this server; the proxy test overrides the first property.
    System.setProperty("dario.catalogUrl", "http://" + mHost + "/CatalogIndex.gz");
    System.setProperty("dario.fallbackCatalogUrl", "http://" + mHost + "/FallbackIndex.gz");
    try (InputStream catalog = getClass().getResourceAsStream("/catalog.xml")) {
      // Every test gets catalog.xml as the newest manifest the index points to.
      serve("/new.gz", new String(catalog.readAllBytes(), StandardCharsets.UTF_8));
    }
  }

  @After
  public void stopShare() {
    mServer.stop(0);
    // Cleared so that URLs into a stopped server do not leak into other tests.
    System.clearProperty("dario.catalogUrl");
    System.clearProperty("dario.fallbackCatalogUrl");
  }

  /**
   * Stores the content gzip-compressed, so Initialize must decompress each file it downloads.
   */
  private void serve(String path, String content) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
      gzip.write(content.getBytes(StandardCharsets.UTF_8));
    }
    mFiles.put(path, bytes.toByteArray());
  }

  /**
   * Versions 1.9 and 1.10 appear in the wrong order as strings, so a plain string comparison would
   * pick old.gz, which is never served.
   */
  private static String index(String baseLocation, String group) {
    return "<ManifestIndex baseLocation=\"" + baseLocation + "\" baseLocationAccessProtocols=\"http\">"
        + "<GroupManifest name=\"" + group + "\">"
        + "<ManifestInformation version=\"1.9\" path=\"old.gz\"/>"
        + "<ManifestInformation version=\"1.10\" path=\"new.gz\"/>"
        + "</GroupManifest><GroupManifest name=\"Other\">"
        + "<ManifestInformation version=\"2.0\" path=\"other.gz\"/>"
        + "</GroupManifest></ManifestIndex>";
  }

  @Test
  public void initializeLoadsTheNewestCatalogOfTheGroup() throws Exception {
    serve("/CatalogIndex.gz", index(mHost, GROUP));
    DARIOCatalogSAXParser parser = new APIInvokerImpl().Initialize(null);
    assertEquals("key-new", parser.mOldKeyToNewKey.get("key-old1"));
    // Exactly two requests, the index and new.gz, shows that old.gz and other.gz are never
    // fetched.
    assertEquals(2, mRequests.size());
  }

  @Test
  public void initializeFallsBackWhenTheIndexLacksTheGroup() throws Exception {
    serve("/CatalogIndex.gz", index(mHost, "Something else"));
    serve("/FallbackIndex.gz", index(mHost, GROUP));
    DARIOCatalogSAXParser parser = new APIInvokerImpl().Initialize(null);
    assertEquals("key-new", parser.mOldKeyToNewKey.get("key-old1"));
    // The second request goes to the fallback index, and it carries no proxy header because no
    // proxy was given.
    assertEquals("/FallbackIndex.gz null", mRequests.get(1));
  }

  @Test
  public void initializeDownloadsThroughTheProxyWithItsCredentials() throws Exception {
    // The .invalid name can never resolve, so the download only succeeds if it goes through the
    // proxy.
    System.setProperty("dario.catalogUrl", "http://catalog.invalid/CatalogIndex.gz");
    serve("/CatalogIndex.gz", index("catalog.invalid", GROUP));
    Proxy proxy = new Proxy();
    proxy.setmURL("127.0.0.1");
    proxy.setmPort(mServer.getAddress().getPort());
    proxy.setmUserName("user");
    proxy.setmPassword("secret");
    DARIOCatalogSAXParser parser = new APIInvokerImpl().Initialize(Collections.singletonList(proxy));
    assertEquals("key-new", parser.mOldKeyToNewKey.get("key-old1"));
    String credentials = "Basic " + Base64.getEncoder().encodeToString("user:secret".getBytes(StandardCharsets.UTF_8));
    // Through a proxy the logged URI is absolute, and both downloads carry the same Basic
    // credentials.
    assertEquals(List.of("http://catalog.invalid/CatalogIndex.gz " + credentials,
        "http://catalog.invalid/new.gz " + credentials), mRequests);
  }

  @Test
  public void initializeThrowsWhenTheCatalogCannotBeReached() throws Exception {
    int closedPort;
    // Binding and then closing the socket yields a port on which nothing listens.
    try (ServerSocket socket = new ServerSocket(0)) {
      closedPort = socket.getLocalPort();
    }
    System.setProperty("dario.catalogUrl", "http://127.0.0.1:" + closedPort + "/CatalogIndex.gz");
    assertThrows(Exception.class, () -> new APIInvokerImpl().Initialize(null));
  }
}
