// Stand-in for RxHttp's StreamParser (shrunk name m.e.i.d): writes the body to the factory's file,
// reporting progress (0% first, then each new percentage), and gives the file's path.
package m.e.i;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import h.a.a.d.Consumer;
import j.h0;
import m.e.h.q;

public class d<T> extends a<T> {
    private final m.e.c.d mFactory;
    /** Where progress goes; the request sets it when it is given one. */
    public Consumer<q.Progress> progress;

    /** defaultsMask: the shrunk default-argument call's mask (2: progress left out, null). */
    public d(m.e.c.d factory, Consumer<q.Progress> progress, int defaultsMask) {
        super(String.class);
        mFactory = factory;
        this.progress = progress;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T onParse(h0 response) throws IOException {
        File file = mFactory.file(response.url());
        long total = response.contentLength();
        report(0, total);
        try (InputStream in = response.byteStream(); OutputStream out = new FileOutputStream(file)) {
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
                progress.accept(new q.Progress(percent, total));
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
    }
}
