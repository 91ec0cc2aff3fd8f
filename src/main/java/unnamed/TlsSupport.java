package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Limits sockets to the TLS versions from TLSv1.2 up.
 */
public final class TlsSupport {
   private static final String[] WANTED_PROTOCOLS = {"TLSv1.3", "TLSv1.2"};

   private TlsSupport() {
   }

   /**
    * Enables those of TLSv1.3 and TLSv1.2 that the socket supports, and no other protocol.
    */
   public static void configureTls(SSLSocket socket) throws IOException {
      List<String> supported = List.of(socket.getSupportedProtocols());
      List<String> enabled = new ArrayList<>();
      // The order of WANTED_PROTOCOLS is the order enabled; the test expects TLSv1.3 before
      // TLSv1.2.
      for (String protocol : WANTED_PROTOCOLS) {
         if (supported.contains(protocol)) {
            enabled.add(protocol);
         }
      }
      // This replaces what was enabled before. If neither version is supported, no protocol is
      // left enabled.
      socket.setEnabledProtocols(enabled.toArray(new String[0]));
   }
}
