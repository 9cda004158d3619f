// Stand-in for RxHttp's Progress (not served): a download's percentage and total size (-1 when unknown).
package rxhttp.wrapper.entity;

public final class Progress {
    private final int mProgress;
    private final long mTotalSize;

    public Progress(int progress, long totalSize) {
        mProgress = progress;
        mTotalSize = totalSize;
    }

    public int getProgress() {
        return mProgress;
    }

    public long getTotalSize() {
        return mTotalSize;
    }
}
