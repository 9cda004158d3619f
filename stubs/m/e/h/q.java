// Stand-in for RxHttp's request class (shrunk name m.e.h.q): b(url) a GET, e(url) a form POST, with
// the headers added on e; a(parser, ...) gives the call, whose a(onNext, onError) runs it over
// HttpURLConnection on a background thread and hands the parsed result, or the error, to the main
// thread.
package m.e.h;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import h.a.a.d.Consumer;
import j.h0;

public final class q {
    /** The request's parameters: c(name, value) adds a header. */
    public final Param e = new Param();
    private final String mMethod;
    private final String mUrl;

    private q(String method, String url) {
        mMethod = method;
        mUrl = url;
    }

    public static q b(String url) {
        return new q("GET", url);
    }

    public static q e(String url) {
        return new q("POST", url);
    }

    /** The call parsing the answer with parser; progress, if given, is reported through scheduler. */
    public <T> Call<T> a(m.e.i.a<T> parser, Executor scheduler, Consumer<Progress> progress) {
        if (progress != null && parser instanceof m.e.i.d) {
            Executor on = scheduler != null ? scheduler : h.a.a.a.a.a.b();
            ((m.e.i.d<T>) parser).progress = p -> on.execute(() -> {
                try {
                    progress.accept(p);
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            });
        }
        return new Call<>(this, parser);
    }

    public static final class Param {
        private final Map<String, String> mHeaders = new LinkedHashMap<>();

        public Param c(String name, String value) {
            mHeaders.put(name, value);
            return this;
        }
    }

    /** A download's progress: a_4 the percentage, c the total size (-1 when unknown). */
    public static final class Progress {
        public final int a_4;
        public final long c;

        public Progress(int percent, long total) {
            a_4 = percent;
            c = total;
        }
    }

    public static final class Call<T> implements h.a.a.c.b {
        private final q mRequest;
        private final m.e.i.a<T> mParser;
        private volatile boolean mDisposed;
        private volatile HttpURLConnection mConnection;

        Call(q request, m.e.i.a<T> parser) {
            mRequest = request;
            mParser = parser;
        }

        /** Runs the request; onNext gets the result, onError the failure, on the main thread. */
        public h.a.a.c.b a(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
            Thread thread = new Thread(() -> {
                try {
                    T result = mParser.onParse(new h0(open()));
                    deliver(onNext, result);
                } catch (Throwable t) {
                    deliver(onError, t);
                } finally {
                    if (mConnection != null) {
                        mConnection.disconnect();
                    }
                }
            }, "RxHttp");
            thread.setDaemon(true);
            thread.start();
            return this;
        }

        private HttpURLConnection open() throws Exception {
            mConnection = (HttpURLConnection) new URL(mRequest.mUrl).openConnection();
            mConnection.setRequestMethod(mRequest.mMethod);
            for (Map.Entry<String, String> header : mRequest.e.mHeaders.entrySet()) {
                mConnection.setRequestProperty(header.getKey(), header.getValue());
            }
            if ("POST".equals(mRequest.mMethod)) {
                mConnection.setDoOutput(true);
                mConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                mConnection.getOutputStream().close();
            }
            return mConnection;
        }

        private <R> void deliver(Consumer<? super R> consumer, R value) {
            h.a.a.a.a.a.b().execute(() -> {
                if (mDisposed) {
                    return;
                }
                mDisposed = true;
                try {
                    consumer.accept(value);
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            });
        }

        @Override
        public boolean isDisposed() {
            return mDisposed;
        }

        @Override
        public void dispose() {
            mDisposed = true;
            HttpURLConnection connection = mConnection;
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
