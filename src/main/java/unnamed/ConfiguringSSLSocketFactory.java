/*
 * Decorates an SSLSocketFactory. The cipher-suite queries pass straight to the wrapped factory.
 * Each of the six createSocket overloads asks the wrapped factory for a socket, passes it through
 * configureSocket, and returns that same socket object. Subclasses supply only configureSocket.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps an SSLSocketFactory. Every socket that the wrapped factory creates is handed to
 * configureSocket before it is returned.
 */
public abstract class ConfiguringSSLSocketFactory extends SSLSocketFactory {
   private final SSLSocketFactory delegate;

   public ConfiguringSSLSocketFactory(SSLSocketFactory delegate) {
      this.delegate = delegate;
   }

   /**
    * Called on each socket before any createSocket overload returns it; an IOException thrown here
    * propagates out of that createSocket call.
    */
   public abstract void configureSocket(SSLSocket sock) throws IOException;

   private Socket configure(Socket socket) throws IOException {
      // The cast requires the delegate to produce SSLSockets; any other Socket type makes this
      // throw ClassCastException.
      this.configureSocket((SSLSocket)socket);
      return socket;
   }

   @Override
   public String[] getDefaultCipherSuites() {
      return this.delegate.getDefaultCipherSuites();
   }

   @Override
   public String[] getSupportedCipherSuites() {
      return this.delegate.getSupportedCipherSuites();
   }

   @Override
   public Socket createSocket() throws IOException {
      // The socket is still unconnected here, so whatever configureSocket sets is already in place
      // when the caller connects it.
      return this.configure(this.delegate.createSocket());
   }

   @Override
   public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
      // Layers TLS over the already connected socket s; the new layered socket, not s, is the one
      // configured and returned.
      return this.configure(this.delegate.createSocket(s, host, port, autoClose));
   }

   @Override
   public Socket createSocket(String host, int port) throws IOException {
      return this.configure(this.delegate.createSocket(host, port));
   }

   @Override
   public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
      return this.configure(this.delegate.createSocket(host, port, localHost, localPort));
   }

   @Override
   public Socket createSocket(InetAddress host, int port) throws IOException {
      return this.configure(this.delegate.createSocket(host, port));
   }

   @Override
   public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
      return this.configure(this.delegate.createSocket(address, port, localAddress, localPort));
   }
}
