// Stand-in for OkHttp's okhttp3.Response (shrunk name j.h0): the answer on an open HttpURLConnection.
package j;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class h0 {
    private final HttpURLConnection mConnection;

    public h0(HttpURLConnection connection) {
        mConnection = connection;
    }

    public String url() {
        return mConnection.getURL().toString();
    }

    /** The body's length, or -1 when the server did not say. */
    public long contentLength() {
        return mConnection.getContentLengthLong();
    }

    /** The body; a status other than 2xx is an error, as in RxHttp. */
    public InputStream byteStream() throws IOException {
        int code = mConnection.getResponseCode();
        if (code < 200 || code >= 300) {
            throw new IOException("HTTP " + code + " " + mConnection.getResponseMessage() + " " + url());
        }
        return mConnection.getInputStream();
    }

    /** The body as UTF-8 text. */
    public String string() throws IOException {
        try (InputStream in = byteStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        }
    }
}
