// Stand-in for com.tonyodev.fetch2:fetch2 (Fetch downloader), which no registry serves.
package com.tonyodev.fetch2;

import android.content.Context;

public final class FetchConfiguration {

    final int downloadConcurrentLimit;

    private FetchConfiguration(int downloadConcurrentLimit) {
        this.downloadConcurrentLimit = downloadConcurrentLimit;
    }

    public static final class Builder {

        private int downloadConcurrentLimit = 1;

        /**
         * Ignores the context, which the library keeps for its own storage.
         */
        public Builder(Context context) {
        }

        public Builder setDownloadConcurrentLimit(int downloadConcurrentLimit) {
            this.downloadConcurrentLimit = Math.max(1, downloadConcurrentLimit);
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(downloadConcurrentLimit);
        }
    }
}
