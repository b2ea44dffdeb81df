// Stand-in for com.tonyodev.fetch2:fetch2 (Fetch downloader), which no registry serves:
// downloads each request with HttpURLConnection on a worker thread and reports to the listeners
// on the main thread.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Without pause, resume, cancel, remove or delete, only six listener methods are ever called here;
 * the library drives them all.
 */
public class Fetch {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService executor;

    private Fetch(FetchConfiguration configuration) {
        executor = Executors.newFixedThreadPool(configuration.downloadConcurrentLimit);
    }

    public static final class Impl {

        private Impl() {
        }

        public static Fetch getInstance(FetchConfiguration fetchConfiguration) {
            return new Fetch(fetchConfiguration);
        }
    }

    /**
     * func2 is never called here; the library calls it when enqueueing fails.
     */
    public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        Download download = new Download(request);
        executor.execute(() -> download(download));
        mainHandler.post(() -> {
            if (func != null) {
                func.call(request);
            }
            for (FetchListener listener : listeners) {
                listener.onAdded(download);
                listener.onQueued(download, false);
            }
        });
        return this;
    }

    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    private void download(Download download) {
        Request request = download.request;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            download.setTotal(connection.getContentLengthLong());
            File file = new File(request.file);
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Could not create " + parent);
            }
            post(listener -> listener.onStarted(download, Collections.<DownloadBlock>emptyList(), 1));
            int lastProgress = -2;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    download.setDownloaded(done);
                    int progress = download.getProgress();
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        // Passes -1 ETA and 0 bytes per second, which the library measures, and
                        // fires per whole-percent change, not on its timed interval.
                        post(listener -> listener.onProgress(download, -1, 0));
                    }
                }
            }
            post(listener -> listener.onCompleted(download));
        } catch (Exception e) {
            // Every failure becomes Error.UNKNOWN here; the library reports the cause.
            post(listener -> listener.onError(download, Error.UNKNOWN, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void post(Callback callback) {
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) {
                callback.call(listener);
            }
        });
    }

    private interface Callback {
        void call(FetchListener listener);
    }
}
