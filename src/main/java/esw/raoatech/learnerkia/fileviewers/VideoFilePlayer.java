package esw.raoatech.learnerkia.fileviewers;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Common;
import esw.raoatech.learnerkia.Util.Encryption;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.ViewModels.OfflineFileViewModel;
import esw.raoatech.learnerkia.databinding.ActivityVideoFilePlayerBinding;
import esw.raoatech.learnerkia.model.OfflineFile;
import esw.raoatech.learnerkia.model.Program;
import esw.raoatech.learnerkia.model.ProgramModuleFile;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import javax.crypto.Cipher;

/**
 * Plays one video file of a program module. When the database has a record for it, the local copy
 * under Videos is decrypted into the cache and played; otherwise the remote URL is streamed. The
 * same screen downloads the local copy, stored encrypted as OfflineVideoViewer reads it, or
 * deletes it.
 */
public class VideoFilePlayer extends AppCompatActivity {

    private static final String ENCRYPTION_DECRYPTION_KEY = "YOUR_16_CHAR_KEY";

    ActivityVideoFilePlayerBinding activity;
    private String fileName;
    private File videoFile;
    private File playbackFile;
    private Program currentProgram;
    private OfflineFile currentOffline;

    //Download Variables
    private ProgramModuleFile currentFile;
    private Fetch fetch;
    private FetchListener fetchListener;
    private NotificationCompat.Builder builder;
    private NotificationManagerCompat manager;
    public int MAX_PROGRESS = 100;
    public int NOTIFICATION_ID = 768;

    //ViewModels
    private OfflineFileViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_video_file_player);
        // FLAG_SECURE keeps this window out of screenshots, screen recordings and the recents
        // thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        fileName = getIntent().getStringExtra(Common.FILE_NAME);
        currentProgram = (Program) getIntent().getSerializableExtra(Common.PROGRAM_DATA);
        currentFile = (ProgramModuleFile) getIntent().getSerializableExtra(Common.FILE_DATA);
        initialize();
    }

    private void initialize() {
        // The notification builder and listener must exist before fileBtn can start a download.
        setupFileLocation();
        setDefaults();
        setData();
        setupNotification();
        setupListener();

        activity.backBtn.setOnClickListener(v -> onBackPressed());

        activity.fileBtn.setOnClickListener(view -> {
            activity.setIsLoading(true);
            if (activity.getIsDownloaded()){
                // The local file is removed first, then the database row. If the file is already
                // gone, only the row is removed.
                if (!videoFile.exists() || videoFile.delete()){
                    new Thread(() -> {
                        if (viewModel.deleteFile(currentProgram.getName(),currentFile.getModule(),fileName) > 0){
                            runOnUiThread(() -> {
                                activity.setIsDownloaded(false);
                                Toast.makeText(VideoFilePlayer.this,"File Deleted",Toast.LENGTH_SHORT).show();
                                activity.setIsLoading(false);
                            });
                        }
                    }).start();
                }
            }
            else{
                // The state flips to downloaded only in the listener's onCompleted.
                setupDownload(currentFile.getFile());
            }
        });

        // As in OfflineVideoViewer, the player fills the height in landscape and the width in
        // portrait.
        activity.fullscreenSwitch.setOnClickListener(v -> {
            boolean toLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            setRequestedOrientation(toLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setVideoParams(!toLandscape);
        });
    }

    private void setupFileLocation() {
        // Same naming as AudioFilePlayer: module "M1", name "Intro" and extension "mp4" give
        // "M1_Intro.mp4".
        String newName = currentFile.getModule()+"_"+fileName+"."+currentFile.getExtension().getExtension();
        File videoFolder = new File(getExternalFilesDir(""), Common.VIDEO_FOLDER);
        if (!videoFolder.exists()){
            videoFolder.mkdirs();
        }

        File nmFile = new File(videoFolder, ".nomedia");
        if (!nmFile.exists()){
            nmFile.mkdir();
        }

        videoFile = new File(videoFolder, newName);

        // The stored copy stays encrypted; a decrypted copy in the private cache, made by setData
        // off the main thread, is played and removed in onDestroy, as OfflineVideoViewer does.
        playbackFile = new File(getCacheDir(), newName);
        if (playbackFile.exists()){
            playbackFile.delete();
        }

        currentOffline = new OfflineFile(currentProgram.getName(),currentFile.getModule(),fileName,videoFile.getAbsolutePath(),currentProgram.getThumbnail(),Common.FILE_VIDEO,currentFile.getFile());
    }

    private void setDefaults() {
        activity.setIsLoadingVideo(true);
        activity.setIsLoading(false);
        activity.setIsDownloaded(false);
        setVideoParams(true);
    }

    private void setVideoParams(boolean isPortrait) {
        RelativeLayout.LayoutParams nextVideoParams = isPortrait
                ? new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        nextVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.videoPlayer.setLayoutParams(nextVideoParams);
        activity.setIsPortrait(isPortrait);
    }

    private void setData(){
        viewModel = new ViewModelProvider(this).get(OfflineFileViewModel.class);

        activity.setFileName(fileName);

        new Thread(() -> {
            // doesFileExist queries the database and the whole stored copy is decrypted, so both
            // run off the UI thread.
            boolean isDownloaded = viewModel.doesFileExist(currentProgram.getName(),currentFile.getModule(),fileName);
            if (videoFile.exists()){
                cryptFile(Cipher.DECRYPT_MODE, videoFile, playbackFile);
            }
            runOnUiThread(() -> {
                // A screen closed meanwhile has run onDestroy, so its decrypted copy goes here.
                if (isDestroyed()){
                    playbackFile.delete();
                    return;
                }
                activity.setIsDownloaded(isDownloaded);
                activity.videoPlayer.setMediaController(new MediaController(VideoFilePlayer.this));
                activity.videoPlayer.setKeepScreenOn(true);
                activity.videoPlayer.setOnPreparedListener(mp -> {
                    mp.start();
                    activity.setIsLoadingVideo(false);
                });
                // The decrypted local copy plays when there is one; otherwise the URL streams.
                activity.videoPlayer.setVideoURI(playbackFile.exists() ? Uri.fromFile(playbackFile) : Uri.parse(currentFile.getFile()));
            });
        }).start();
    }

    public void setupDownload(String url){
        FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(this)
                .setDownloadConcurrentLimit(3)
                .build();

        fetch = Fetch.Impl.getInstance(fetchConfiguration);
        final Request request = new Request(url, videoFile.getAbsolutePath());
        request.setPriority(Priority.HIGH);
        request.setNetworkType(NetworkType.ALL);
        request.addHeader("clientKey", "CLIENT_KEY_PLACEHOLDER");

        fetch.enqueue(request, updatedRequest -> {
            //Request was successfully enqueued for download.
        }, error -> {
            //An error occurred enqueuing the request. The user is told, and the file button is
            // enabled again.
            Toast.makeText(VideoFilePlayer.this , "Download Failed" , Toast.LENGTH_SHORT).show();
            activity.setIsLoading(false);
        });

        fetch.addListener(fetchListener);
    }

    private void setupNotification(){
        builder = new NotificationCompat.Builder(getApplicationContext(), Common.DEFAULT_NOTIFICATION_CHANNEL);
        builder.setSmallIcon(R.drawable.ic_download);
        builder.setContentTitle("File Download");
        builder.setContentText("Download In Progress");
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setAutoCancel(true);
        manager = NotificationManagerCompat.from(getApplicationContext());
    }

    private void setupListener() {
        fetchListener = new FetchListener() {
            @Override
            public void onWaitingNetwork(@NonNull Download download) {
                builder.setProgress(MAX_PROGRESS,download.getProgress(),true);
                manager.notify(NOTIFICATION_ID,builder.build());
            }

            @Override
            public void onProgress(@NonNull Download download, long l, long l1) {
                builder.setProgress(MAX_PROGRESS,download.getProgress(),false);
                manager.notify(NOTIFICATION_ID , builder.build());
            }

            @Override
            public void onPaused(@NonNull Download download) {

            }

            @Override
            public void onResumed(@NonNull Download download) {

            }

            @Override
            public void onAdded(@NonNull Download download) {
                manager.notify(NOTIFICATION_ID , builder.build());
            }

            @Override
            public void onCompleted(@NonNull Download download) {
                builder.setProgress(0,0,false);
                builder.setContentText("File Saved Successfully");
                manager.notify(NOTIFICATION_ID , builder.build());
                // This screen streams meanwhile, so the downloaded copy is encrypted at once into
                // the form OfflineVideoViewer decrypts, then recorded, both on the io scheduler.
                CompositeDisposable disposable = new CompositeDisposable();
                disposable.add(Completable.fromAction(() -> cryptFile(Cipher.ENCRYPT_MODE, videoFile, videoFile))
                        .andThen(viewModel.saveFile(currentOffline))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            activity.setIsDownloaded(true);
                            Toast.makeText(VideoFilePlayer.this , "File Saved" , Toast.LENGTH_SHORT).show();
                            activity.setIsLoading(false);
                            disposable.dispose();
                        }));
            }

            @Override
            public void onCancelled(@NonNull Download download) {

            }

            @Override
            public void onDeleted(@NonNull Download download) {

            }

            @Override
            public void onDownloadBlockUpdated(@NonNull Download download, @NonNull DownloadBlock downloadBlock, int i) {

            }

            @Override
            public void onError(@NonNull Download download, @NonNull com.tonyodev.fetch2.Error error, @Nullable Throwable throwable) {
                // As on completion, the progress bar goes; the user is told, and the file button
                // is enabled again.
                builder.setProgress(0,0,false);
                builder.setContentText("Download Failed");
                manager.notify(NOTIFICATION_ID , builder.build());
                Toast.makeText(VideoFilePlayer.this , "Download Failed" , Toast.LENGTH_SHORT).show();
                activity.setIsLoading(false);
            }

            @Override
            public void onQueued(@NonNull Download download, boolean b) {

            }

            @Override
            public void onRemoved(@NonNull Download download) {

            }

            @Override
            public void onStarted(@NonNull Download download, @NonNull List<? extends DownloadBlock> list, int i) {
                manager.notify(NOTIFICATION_ID , builder.build());
            }
        };
    }

    private void cryptFile(int cipherAction, File inputFile, File outputFile) {
        try {
            Encryption.encryptAndDecryptFile(cipherAction, ENCRYPTION_DECRYPTION_KEY, inputFile, outputFile);
        } catch (MediaCodec.CryptoException | IOException | GeneralSecurityException e) {
            // Errors are only logged, so the files stay as they were.
            Log.d("Encryption", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // Runs after finish so the exit uses this transition.
        Methods.slideRight(VideoFilePlayer.this);
    }

    @Override
    protected void onResume() {
        // resume reopens the video that suspend released when the activity was paused.
        activity.videoPlayer.resume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        activity.videoPlayer.suspend();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The decrypted copy must not outlive the screen.
        if (playbackFile != null && playbackFile.exists()){
            playbackFile.delete();
        }
    }
}
