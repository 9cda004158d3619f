// Stand-in for RxHttp's request class (not served): get(url) a GET, postForm(url) a form POST, with
// the headers added on its param; asParser(parser, ...) gives the call as an Observable that runs it
// with OkHttp on an io thread and hands the parsed result, or the error, to the main thread.
package rxhttp.wrapper.param;

import java.io.IOException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.parse.StreamParser;

public final class RxHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The request's parameters: addHeader(name, value) adds a header. */
    private final Param mParam = new Param();
    private final String mMethod;
    private final String mUrl;

    private RxHttp(String method, String url) {
        mMethod = method;
        mUrl = url;
    }

    public static RxHttp get(String url) {
        return new RxHttp("GET", url);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp("POST", url);
    }

    public Param getParam() {
        return mParam;
    }

    /** The call parsing the answer with parser; progress, if given, is reported on scheduler. */
    public <T> Observable<T> asParser(AbstractParser<T> parser, Scheduler scheduler, Consumer<Progress> progress) {
        if (progress != null && parser instanceof StreamParser) {
            Scheduler on = scheduler != null ? scheduler : AndroidSchedulers.mainThread();
            ((StreamParser<T>) parser).progress = p -> on.scheduleDirect(() -> {
                try {
                    progress.accept(p);
                } catch (Throwable t) {
                    throw new RuntimeException(t);
                }
            });
        }
        return Observable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(request()).execute()) {
                // a status other than 2xx is an error, as in RxHttp
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + response.message() + " " + mUrl);
                }
                return parser.onParse(response);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Request request() {
        Request.Builder builder = new Request.Builder().url(mUrl).headers(mParam.mHeaders.build());
        return "POST".equals(mMethod) ? builder.post(new FormBody.Builder().build()).build() : builder.build();
    }

    public static final class Param {
        private final okhttp3.Headers.Builder mHeaders = new okhttp3.Headers.Builder();

        public Param addHeader(String name, String value) {
            mHeaders.add(name, value);
            return this;
        }
    }
}
