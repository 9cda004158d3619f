package app.lazy

/**
 * holder with two lazy int lists
 */
abstract class LazyListHolder<T> {

    /**
     * NONE skips locking, so first access must stay on one thread.
     */
    val primaryList by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    val secondaryList by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

}
