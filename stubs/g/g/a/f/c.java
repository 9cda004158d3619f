// Stand-in for XUpdate's IUpdateHttpService (shrunk name g.g.a.f.c), the network side the app
// implements, with its Callback (a) and DownloadCallback (b).
package g.g.a.f;

import java.util.Map;

public interface c {
    void asyncGet(String url, Map<String, Object> params, a callBack);

    void asyncPost(String url, Map<String, Object> params, a callBack);

    /** Downloads url into the directory path; callback is a DownloadService.b. */
    void download(String url, String path, String fileName, b callback);

    void cancelDownload(String url);

    interface a {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    /** The download callback; the app's service works on it as a DownloadService.b. */
    interface b {
    }
}
