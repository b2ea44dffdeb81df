// Stand-in for com.tonyodev.fetch2:fetch2 (Fetch downloader), which no registry serves:
// downloads each request with HttpURLConnection on a worker thread and reports to the listeners
// on the main thread.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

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
import java.util.concurrent.RejectedExecutionException;

public class Fetch {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService executor;

    private Fetch(FetchConfiguration configuration) {
        executor = Executors.newFixedThreadPool(configuration.getDownloadConcurrentLimit());
    }

    public static final class Impl {

        private Impl() {
        }

        public static Fetch getInstance(FetchConfiguration fetchConfiguration) {
            return new Fetch(fetchConfiguration);
        }
    }

    public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        Download download = new Download(request);
        try {
            executor.execute(() -> download(download));
        } catch (RejectedExecutionException e) {
            if (func2 != null) {
                mainHandler.post(() -> func2.call(Error.FETCH_INSTANCE_CLOSED));
            }
            return this;
        }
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

    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    public void close() {
        executor.shutdownNow();
        listeners.clear();
    }

    private void download(Download download) {
        Request request = download.request;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new HttpException(code);
            }
            download.setTotal(connection.getContentLengthLong());
            File file = new File(request.getFile());
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Could not create " + parent);
            }
            post(listener -> listener.onStarted(download, Collections.<DownloadBlock>emptyList(), 1));
            long start = SystemClock.elapsedRealtime();
            int lastProgress = -2;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new IOException("Download interrupted");
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    download.setDownloaded(done);
                    int progress = download.getProgress();
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        long elapsed = Math.max(1, SystemClock.elapsedRealtime() - start);
                        long bytesPerSecond = done * 1000 / elapsed;
                        long total = download.getTotal();
                        long eta = total > 0 && bytesPerSecond > 0 ? (total - done) * 1000 / bytesPerSecond : -1;
                        post(listener -> listener.onProgress(download, eta, bytesPerSecond));
                    }
                }
            }
            if (download.getTotal() <= 0) {
                download.setTotal(download.getDownloaded());
            }
            post(listener -> listener.onCompleted(download));
        } catch (Exception e) {
            Error error = e instanceof HttpException ? Error.REQUEST_NOT_SUCCESSFUL : Error.UNKNOWN;
            post(listener -> listener.onError(download, error, e));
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

    private static final class HttpException extends IOException {
        HttpException(int code) {
            super("HTTP " + code);
        }
    }
}
