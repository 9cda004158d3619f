// Stand-in for RxJava's io.reactivex.functions.Consumer: takes a result, an error or a progress.
package h.a.a.d;

public interface Consumer<T> {
    void accept(T t) throws Exception;
}
