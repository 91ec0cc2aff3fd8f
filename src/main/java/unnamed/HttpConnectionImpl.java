/*
 * Adapts a java.net.HttpURLConnection to the HttpConnection interface. The constructors either
 * open a connection from a URL, optionally through a proxy, or adopt an existing one, and most
 * methods forward straight to that single stored connection. Header lookup by name adds
 * case-insensitive matching across the whole response header map. TLS setup builds an SSLContext
 * whose socket factory hands sockets to TlsSupport for configuration. The two TLS methods cast the
 * connection to HttpsURLConnection, so on a non-HTTPS connection they throw ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.eclipse.jgit.annotations.NonNull;

public class HttpConnectionImpl implements HttpConnection {
   /**
    * Public and non-final, so outside code can replace or use the connection directly. Every
    * delegating method reads this field at call time.
    */
   public HttpURLConnection connection;

   public HttpConnectionImpl(URL url) throws MalformedURLException, IOException {
      // The cast holds only when the URL's handler yields an HttpURLConnection, as http and https
      // do; other schemes fail with ClassCastException. openConnection does not yet contact the
      // server.
      this.connection = (HttpURLConnection)url.openConnection();
   }

   public HttpConnectionImpl(URL url, Proxy proxy) throws MalformedURLException, IOException {
      this.connection = (HttpURLConnection)url.openConnection(proxy);
   }

   public HttpConnectionImpl(HttpURLConnection connection) {
      this.connection = connection;
   }

   /**
    * Collects the values of every header whose name equals wantedKey ignoring case, so entries for
    * "content-type" and "Content-Type" both contribute. Entries with a null value list are
    * skipped. The status line's null key never matches, since equalsIgnoreCase(null) is false.
    */
   private static List<String> filterHeaders(String wantedKey, Map<String, List<String>> headers) {
      // The returned list is built fresh, holds values from all matching entries in the map's
      // iteration order, and is empty when nothing matches.
      final List<String> result = new LinkedList<>();
      headers.entrySet().stream().filter(entry -> wantedKey.equalsIgnoreCase(entry.getKey()))
            .filter(entry -> entry.getValue() != null).forEach(entry -> result.addAll(entry.getValue()));
      return result;
   }

   @Override
   public void setRequestMethod(String method) throws ProtocolException {
      this.connection.setRequestMethod(method);
   }

   @Override
   public String getRequestMethod() {
      return this.connection.getRequestMethod();
   }

   @Override
   public void setRequestProperty(String key, String value) {
      this.connection.setRequestProperty(key, value);
   }

   @Override
   public void connect() throws IOException {
      this.connection.connect();
   }

   @Override
   public Map<String, List<String>> getHeaderFields() {
      return this.connection.getHeaderFields();
   }

   @Override
   public OutputStream getOutputStream() throws IOException {
      return this.connection.getOutputStream();
   }

   @Override
   public List<String> getHeaderValues(@NonNull String headerField) {
      // Unlike getHeaderField, which yields one value, this returns every value under every case
      // variant of the name.
      return filterHeaders(headerField, this.connection.getHeaderFields());
   }

   @Override
   public URL getUrl() {
      return this.connection.getURL();
   }

   @Override
   public String getContentType() {
      return this.connection.getContentType();
   }

   @Override
   public InputStream getInputStream() throws IOException {
      return this.connection.getInputStream();
   }

   @Override
   public int getResponseCode() throws IOException {
      return this.connection.getResponseCode();
   }

   @Override
   public void setConnectTimeout(int timeout) {
      this.connection.setConnectTimeout(timeout);
   }

   @Override
   public void setDoOutput(boolean doOutput) {
      this.connection.setDoOutput(doOutput);
   }

   @Override
   public String getHeaderField(@NonNull String name) {
      return this.connection.getHeaderField(name);
   }

   @Override
   public boolean usingProxy() {
      return this.connection.usingProxy();
   }

   @Override
   public void setUseCaches(boolean useCaches) {
      this.connection.setUseCaches(useCaches);
   }

   @Override
   public void setInstanceFollowRedirects(boolean followRedirects) {
      this.connection.setInstanceFollowRedirects(followRedirects);
   }

   @Override
   public int getContentLength() {
      return this.connection.getContentLength();
   }

   @Override
   public void setFixedLengthStreamingMode(int contentLength) {
      // After this call, the request body written must total exactly contentLength bytes.
      this.connection.setFixedLengthStreamingMode(contentLength);
   }

   /**
    * The cast means this works only on an HTTPS connection.
    */
   @Override
   public void setHostnameVerifier2(HostnameVerifier verifier) {
      ((HttpsURLConnection)this.connection).setHostnameVerifier(verifier);
   }

   @Override
   public void initSsl(KeyManager[] keyManager, TrustManager[] trustManager, SecureRandom secureRandom) throws NoSuchAlgorithmException, KeyManagementException {
      // "TLS" requests a context for the TLS protocol family. Passing null arrays to init makes
      // JSSE fall back to its default managers and random source.
      SSLContext sslContext = SSLContext.getInstance("TLS");
      sslContext.init(keyManager, trustManager, secureRandom);
      ((HttpsURLConnection)this.connection).setSSLSocketFactory(new ConfiguringSSLSocketFactory(sslContext.getSocketFactory()) {
         // The anonymous subclass supplies the hook that passes each socket to
         // TlsSupport.configureTls. When the hook runs is decided by ConfiguringSSLSocketFactory.
         @Override
         public void configureSocket(SSLSocket sock) throws IOException {
            TlsSupport.configureTls(sock);
         }
      });
   }

   @Override
   public void setChunkedStreamingMode(int chunkLength) {
      // Switches the request body to chunked transfer, sending chunks of chunkLength bytes.
      this.connection.setChunkedStreamingMode(chunkLength);
   }

   @Override
   public void setReadTimeout(int timeout) {
      this.connection.setReadTimeout(timeout);
   }

   @Override
   public String getResponseMessage() throws IOException {
      return this.connection.getResponseMessage();
   }
}
