// Stand-in for RxJava's Disposable (shrunk name h.a.a.c.b): a running request that can be stopped.
package h.a.a.c;

public interface b {
    boolean isDisposed();

    void dispose();
}
