// Stand-in for the studio's web server: an https handler, set by the JVM setting
// java.protocol.handler.pkgs=stubsite, that answers https://HOST/PATH from the file stubs/HOST/PATH
// (stubs/HOST/index.html for a path that ends in /), so no request leaves this machine.
package stubsite.https;

import java.io.FileInputStream;
import java.io.InputStream;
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
                String path = url.getPath().endsWith("/") ? url.getPath() + "index.html" : url.getPath();
                return new FileInputStream("stubs/" + url.getHost() + path);
            }
        };
    }
}
