// Stand-in for RxHttp's StreamParser (not served): writes the body to the factory's file, reporting
// progress (0% first, then each new percentage), and gives the file's path.
package rxhttp.wrapper.parse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.rxjava3.functions.Consumer;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.FileOutputStreamFactory;
import rxhttp.wrapper.entity.Progress;

public class StreamParser<T> extends AbstractParser<T> {
    private final FileOutputStreamFactory mFactory;
    /** Where progress goes; the request sets it when it is given one. */
    public Consumer<Progress> progress;

    public StreamParser(FileOutputStreamFactory factory) {
        super(String.class);
        mFactory = factory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T onParse(Response response) throws IOException {
        File file = mFactory.file(response.request().url().toString());
        ResponseBody body = response.body();
        long total = body.contentLength();
        report(0, total);
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int last = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent != last) {
                    last = percent;
                    report(percent, total);
                }
            }
        }
        return (T) file.getPath();
    }

    private void report(int percent, long total) throws IOException {
        if (progress != null) {
            try {
                progress.accept(new Progress(percent, total));
            } catch (Throwable e) {
                throw new IOException(e);
            }
        }
    }
}
