// Stand-in for the studio's web server: an https handler, set by the JVM setting
// java.protocol.handler.pkgs=stubsite, that answers https://HOST/PATH from the file stubs/HOST/PATH
// (stubs/HOST/index.html for a path that ends in /), so no request leaves this machine. A test
// makes it a slow server by naming a path in the system property stubsite.hold: that path's
// answer waits until the property is cleared, or at most 10 s.
package stubsite.https;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {
    @Override
    protected URLConnection openConnection(URL url) {
        return new URLConnection(url) {
            @Override
            public void connect() {
            }

            @Override
            public InputStream getInputStream() throws IOException {
                try {
                    // 1000 sleeps of 10 ms give the 10 s cap.
                    for (int i = 0; i < 1000 && url.getPath().equals(System.getProperty("stubsite.hold")); i++) {
                        Thread.sleep(10);
                    }
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
                String path = url.getPath().endsWith("/") ? url.getPath() + "index.html" : url.getPath();
                return new FileInputStream("stubs/" + url.getHost() + path);
            }
        };
    }
}
