// Stand-in for RxHttp's FileOutputStreamFactory (not served): where a download is written. A
// path naming a directory (or ending in '/') gets the last segment of the URL as the file name.
package rxhttp.wrapper.callback;

import android.net.Uri;

import java.io.File;

public class FileOutputStreamFactory {
    private final String mPath;

    public FileOutputStreamFactory(String path) {
        mPath = path;
    }

    public File file(String url) {
        File file = new File(mPath);
        if (file.isDirectory() || mPath.endsWith("/")) {
            String name = Uri.parse(url).getLastPathSegment();
            file = new File(file, name != null ? name : "download");
        }
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        return file;
    }
}
