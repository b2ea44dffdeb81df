// Stand-in for com.tonyodev.fetch2:fetch2 (Fetch downloader), which no registry serves.
package com.tonyodev.fetch2;

public class Download {

    final Request request;
    private volatile long downloaded;
    private volatile long total = -1;

    Download(Request request) {
        this.request = request;
    }

    /** Percent done, 0-100, or -1 while the size is unknown. */
    public int getProgress() {
        long size = total;
        if (size <= 0) {
            return -1;
        }
        return (int) Math.min(100, downloaded * 100 / size);
    }

    void setDownloaded(long downloaded) {
        this.downloaded = downloaded;
    }

    void setTotal(long total) {
        this.total = total;
    }
}
