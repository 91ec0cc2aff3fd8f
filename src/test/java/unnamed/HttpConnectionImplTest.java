/*
 * Tests HttpConnectionImpl against three local servers. A raw socket server answers a GET with
 * repeated headers, and the JDK HttpServer receives POST bodies in both streaming modes. An
 * HttpsServer with a keystore certificate checks trust. Two further tests cover initSsl on an http
 * URL and TlsSupport.configureTls. Each test stops its own server, so tests share only the
 * constants.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/** Every server here is started by the test itself on 127.0.0.1, on a free port. */
class HttpConnectionImplTest {
   /**
    * Port 0 lets the operating system pick a free port; each test reads the bound port back to
    * build its URL.
    */
   private static final InetSocketAddress LOOPBACK = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
   private static final char[] PASSWORD = "changeit".toCharArray();

   @Test
   void getReadsStatusHeadersAndBody() throws Exception {
      // A raw server, since the JDK's HttpServer folds the letter case of header names.
      try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
         // The server side runs on another thread because the connection blocks until a response
         // arrives; the future yields the request head for the final check.
         CompletableFuture<String> request = CompletableFuture.supplyAsync(() -> {
            try (Socket socket = server.accept()) {
               BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
               StringBuilder head = new StringBuilder();
               // Reads up to the blank line that ends the request head; a GET carries no body, so
               // the response can follow at once.
               for (String line = reader.readLine(); !line.isEmpty(); line = reader.readLine()) {
                  head.append(line).append('\n');
               }
               // The two spellings of X-Token test case-insensitive lookup, Content-Length 5
               // matches the five-byte body, and Connection: close ends the exchange.
               socket.getOutputStream().write(("HTTP/1.1 200 Fine\r\nContent-Type: text/plain\r\nContent-Length: 5\r\n"
                     + "X-Token: a\r\nx-token: b\r\nConnection: close\r\n\r\nhello").getBytes(StandardCharsets.ISO_8859_1));
               return head.toString();
            } catch (Exception e) {
               throw new RuntimeException(e);
            }
         });
         HttpConnection connection = new HttpConnectionImpl(new URL("http://127.0.0.1:" + server.getLocalPort() + "/get"));
         connection.setRequestProperty("X-Probe", "yes");
         // No connect call is made; the test relies on getResponseCode to send the request.
         assertEquals(200, connection.getResponseCode());
         assertEquals("Fine", connection.getResponseMessage());
         assertEquals("text/plain", connection.getContentType());
         assertEquals(5, connection.getContentLength());
         try (InputStream body = connection.getInputStream()) {
            assertEquals("hello", new String(body.readAllBytes(), StandardCharsets.UTF_8));
         }
         // Sorted, so the order of the two values does not affect the check.
         assertEquals(List.of("a", "b"), connection.getHeaderValues("X-TOKEN").stream().sorted().toList());
         assertEquals(List.of(), connection.getHeaderValues("X-Absent"));
         // request.get() waits for the server thread, so the sent header is checked only after the
         // whole head was read.
         assertTrue(request.get().contains("X-Probe: yes\n"), request.get());
      }
   }

   @Test
   void postSendsTheBodyInFixedLengthAndChunkedModes() throws Exception {
      HttpServer server = HttpServer.create(LOOPBACK, 0);
      StringBuilder received = new StringBuilder();
      server.createContext("/", exchange -> {
         // A chunked request carries Transfer-Encoding and no Content-Length, so the presence of
         // Content-Length tells the two modes apart.
         String framing = exchange.getRequestHeaders().containsKey("Content-Length") ? "fixed:" : "chunked:";
         received.append(framing).append(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).append(' ');
         exchange.sendResponseHeaders(204, -1);
         exchange.close();
      });
      server.start();
      try {
         // Runs with a new connection for each mode: fixed length 4 matches the four bytes of
         // "ping", and chunked mode uses a chunk length of 2.
         for (boolean fixed : new boolean[] {true, false}) {
            HttpConnection connection = new HttpConnectionImpl(new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            if (fixed) {
               connection.setFixedLengthStreamingMode(4);
            } else {
               connection.setChunkedStreamingMode(2);
            }
            // Closing the stream ends the body before the status is read.
            try (OutputStream out = connection.getOutputStream()) {
               out.write("ping".getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(204, connection.getResponseCode());
         }
      } finally {
         server.stop(0);
      }
      // The handler appends once per request, so both modes must arrive in order, each with the
      // full body.
      assertEquals("fixed:ping chunked:ping ", received.toString());
   }

   @Test
   void httpsTrustsOnlyWhatInitSslIsGiven() throws Exception {
      KeyStore keyStore = KeyStore.getInstance("PKCS12");
      // The PKCS12 resource holds the server's key and certificate; the same store later serves as
      // the client's trust store.
      try (InputStream in = HttpConnectionImplTest.class.getResourceAsStream("/test.p12")) {
         keyStore.load(in, PASSWORD);
      }
      KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      keys.init(keyStore, PASSWORD);
      SSLContext serverContext = SSLContext.getInstance("TLS");
      // Null trust managers and null random make SSLContext use its defaults; the server needs
      // only its own key.
      serverContext.init(keys.getKeyManagers(), null, null);
      HttpsServer server = HttpsServer.create(LOOPBACK, 0);
      server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
      server.createContext("/", exchange -> {
         exchange.sendResponseHeaders(200, -1);
         exchange.close();
      });
      server.start();
      try {
         URL url = new URL("https://127.0.0.1:" + server.getAddress().getPort() + "/");
         TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // Built from the server's own keystore, so the client trusts exactly the certificate the
         // server presents.
         trust.init(keyStore);
         HttpConnection trusted = new HttpConnectionImpl(url);
         trusted.initSsl(null, trust.getTrustManagers(), null);
         // The certificate names no host, so only this verifier lets the connection through.
         trusted.setHostnameVerifier2((host, session) -> "127.0.0.1".equals(host));
         assertEquals(200, trusted.getResponseCode());

         HttpConnection untrusted = new HttpConnectionImpl(url);
         // With no trust managers given, the test expects the handshake to reject the certificate
         // with an SSLException.
         untrusted.initSsl(null, null, null);
         assertThrows(SSLException.class, untrusted::getResponseCode);
      } finally {
         server.stop(0);
      }
   }

   @Test
   void initSslNeedsAnHttpsConnection() throws Exception {
      HttpConnection connection = new HttpConnectionImpl(new URL("http://127.0.0.1:1/"));
      assertThrows(ClassCastException.class, () -> connection.initSsl(null, null, null));
   }

   @Test
   void configureTlsEnablesTlsFromVersionOneTwoUp() throws Exception {
      try (SSLSocket socket = (SSLSocket)SSLContext.getDefault().getSocketFactory().createSocket()) {
         // Starting from TLSv1 alone shows that configureTls replaces the enabled list rather than
         // adding to it.
         socket.setEnabledProtocols(new String[] {"TLSv1"});
         TlsSupport.configureTls(socket);
         // The order follows WANTED_PROTOCOLS, and the check needs the default provider to support
         // both versions.
         assertArrayEquals(new String[] {"TLSv1.3", "TLSv1.2"}, socket.getEnabledProtocols());
      }
   }
}
