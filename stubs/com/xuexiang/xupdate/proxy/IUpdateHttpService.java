// Stand-in for XUpdate's IUpdateHttpService (not served), the network side the app implements, with
// its Callback and DownloadCallback.
package com.xuexiang.xupdate.proxy;

import java.util.Map;

public interface IUpdateHttpService {
    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    /** Downloads url into the directory path; callback is a DownloadService.FileDownloadCallBack. */
    void download(String url, String path, String fileName, DownloadCallback callback);

    void cancelDownload(String url);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    /** The download callback; the app's service works on it as a DownloadService.FileDownloadCallBack. */
    interface DownloadCallback {
    }
}
