/*
 * Streams a file into an OkHttp request body while a main-looper Handler carries progress to the
 * listener, so the listener never runs on the writing thread.
 */
package esw.raoatech.learnerkia.Uploads;

import android.os.Handler;
import android.os.Looper;

import esw.raoatech.learnerkia.Interface.UploadCallbacks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Sends an image file in chunks and reports each new whole percentage to the callbacks on the
 * main thread.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    private File file;
    private UploadCallbacks listener;

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() {
        // OkHttp sends this as the body length, so writeTo must write exactly this many bytes.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        long uploaded = 0;
        // No real percentage equals -1, so the first chunk always posts.
        int lastPercent = -1;
        Handler handler = new Handler(Looper.getMainLooper());

        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Multiplying before dividing keeps whole-number precision: 1024 of 4096 bytes
                // gives 102400 / 4096 = 25. An empty file never gets here, because its first read
                // returns -1.
                int percent = (int) (100 * uploaded / fileLength);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    // percent is a fresh local each pass, so the lambda captures that chunk's
                    // value; a repeat of the last percentage posts nothing.
                    handler.post(() -> listener.onProgressUpdate(percent));
                }
            }
        }
    }
}
