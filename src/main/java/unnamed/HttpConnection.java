/*
 * Declares the operations of an HTTP or HTTPS connection in three groups: request setup (method,
 * properties, timeouts, caching, redirects, streaming mode, TLS), sending through connect or the
 * output stream, and reading the response status, headers and body. HttpConnectionImpl implements
 * it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

import org.eclipse.jgit.annotations.NonNull;

/**
 * An HTTP or HTTPS connection. Setup calls go before connect or before the streams are first
 * requested.
 */
public interface HttpConnection {
   void setRequestMethod(String method) throws ProtocolException;

   String getRequestMethod();

   void setRequestProperty(String key, String value);

   void connect() throws IOException;

   Map<String, List<String>> getHeaderFields();

   OutputStream getOutputStream() throws IOException;

   /**
    * The tests expect the lookup to ignore letter case and return every value of a repeated
    * header. They also expect an empty list, not null, for an absent header.
    */
   List<String> getHeaderValues(@NonNull String headerField);

   URL getUrl();

   String getContentType();

   InputStream getInputStream() throws IOException;

   int getResponseCode() throws IOException;

   void setConnectTimeout(int timeout);

   void setDoOutput(boolean doOutput);

   String getHeaderField(@NonNull String name);

   boolean usingProxy();

   void setUseCaches(boolean useCaches);

   void setInstanceFollowRedirects(boolean followRedirects);

   int getContentLength();

   /**
    * contentLength is the exact number of body bytes to be written; the tests pair it with
    * setDoOutput(true).
    */
   void setFixedLengthStreamingMode(int contentLength);

   /**
    * The verifier decides whether the certificate is accepted for the URL's host.
    */
   void setHostnameVerifier2(HostnameVerifier verifier);

   /**
    * The tests expect ClassCastException when the URL is plain http, and trust only in
    * certificates that the given trust managers accept.
    */
   void initSsl(KeyManager[] keyManager, TrustManager[] trustManager, SecureRandom secureRandom) throws NoSuchAlgorithmException, KeyManagementException;

   /**
    * chunkLength is the chunk size for a body of unknown length; the tests use 2 for a 4-byte
    * body.
    */
   void setChunkedStreamingMode(int chunkLength);

   void setReadTimeout(int timeout);

   String getResponseMessage() throws IOException;
}
