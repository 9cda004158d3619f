// Stand-in for RxAndroid's AndroidSchedulers (shrunk name h.a.a.a.a.a): b() = mainThread(), here an
// Executor that posts to the main looper.
package h.a.a.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class a {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Executor b() {
        return MAIN::post;
    }
}
