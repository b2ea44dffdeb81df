/*
 * Plays one audio file of a program module, either from a local copy kept encrypted in app storage
 * or by streaming its remote URL, and lets the user download or delete that local copy. onCreate
 * reads the token and user from Paper storage and the program, file and name from the intent, then
 * initialize sets everything up in a fixed order. The stored copy is decrypted in place when the
 * screen opens and encrypted again in onDestroy, or in the download completion callback if the
 * screen is already gone. The player, runnable and handler are shared by the button and seek bar
 * listeners, which rely on setData having created the player.
 */
package esw.raoatech.learnerkia.fileviewers;

import android.app.AlertDialog;
import android.media.MediaCodec;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;
import android.widget.SeekBar;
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
import esw.raoatech.learnerkia.Util.Encryption;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.ViewModels.OfflineFileViewModel;
import esw.raoatech.learnerkia.databinding.ActivityAudioFilePlayerBinding;
import esw.raoatech.learnerkia.model.OfflineFile;
import esw.raoatech.learnerkia.model.Program;
import esw.raoatech.learnerkia.model.ProgramModuleFile;
import esw.raoatech.learnerkia.model.User;

import io.paperdb.Paper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class AudioFilePlayer extends AppCompatActivity {

    /**
     * Data binding for the layout; its isDownloaded, isPlaying, isLoading and isLoadingAudio flags
     * drive the views and are also read back as state by the click listeners and onDestroy.
     */
    ActivityAudioFilePlayerBinding activity;
    private String fileName;
    private String currentApiToken;
    private File audioFile;
    private Program currentProgram;
    private User currentUser;
    private OfflineFile currentOffline;
    private boolean isDialogShowing = false;
    /**
     * Stays true until the end of onDestroy; the download completion callback reads it to decide
     * whether it must encrypt the new file itself.
     */
    private boolean isActivityRunning = true;

    //Download Variables
    private ProgramModuleFile currentFile;
    private Fetch fetch;
    private FetchListener fetchListener;
    private NotificationCompat.Builder builder;
    private NotificationManagerCompat manager;
    /**
     * Scale of the notification progress bar, matching the percentage that Fetch reports for a
     * download.
     */
    public int MAX_PROGRESS = 100;
    public int CURRENT_PROGRESS = 0;
    /**
     * Every notify call uses this one id, so each update replaces the same notification instead of
     * adding a new one.
     */
    public int NOTIFICATION_ID = 767;

    //ViewModels
    private OfflineFileViewModel viewModel;
    MediaPlayer player;
    /**
     * Bound to the looper of the thread that builds the activity, the main thread, so the
     * runnable's seek bar updates run on the UI thread.
     */
    Handler handler = new Handler(Looper.myLooper());
    /**
     * Set in setData; moves the seek bar to the player position and reposts itself every 500 ms
     * until removed from the handler.
     */
    private Runnable runnable;
    private AlertDialog theDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this , R.layout.activity_audio_file_player);
        // FLAG_SECURE keeps the window content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        currentApiToken = Paper.book().read("CurrentApiToken");
        currentUser = Paper.book().read("CurrentUserData");
        fileName = getIntent().getStringExtra("FileName");
        currentProgram = (Program) getIntent().getSerializableExtra("ProgramData");
        currentFile = (ProgramModuleFile) getIntent().getSerializableExtra("FileData");
        initialize();
    }



    /**
     * setupFileLocation must run first because it builds audioFile and currentOffline, which
     * setData, the file button and the download listener use; setupListener must run before any
     * tap can call setupDownload.
     */
    private void initialize() {
        setupFileLocation();
        setDefaults();
        setData();
        setupNotification();
        setupListener();

        activity.backBtn.setOnClickListener(v -> onBackPressed());

        // Toggles the local copy: when downloaded, it deletes the file and its database record;
        // otherwise it starts a download. Loading is shown until one of those paths clears it.
        activity.fileBtn.setOnClickListener(view -> {
            activity.setIsLoading(true);
            if (activity.getIsDownloaded()){
                if (audioFile.exists()){
                    if (audioFile.delete()){
                        // deleteFile runs on a new thread and the UI changes are posted back with
                        // runOnUiThread; the flags change only when at least one row was removed.
                        new Thread(() -> {
                            int deletedRows = viewModel.deleteFile(currentProgram.getName(),currentFile.getModule(),fileName);
                            if (deletedRows>0){
                                runOnUiThread(() ->{
                                    activity.setIsDownloaded(false);
                                    Toast.makeText(AudioFilePlayer.this,"File Deleted",Toast.LENGTH_SHORT).show();
                                    activity.setIsLoading(false);
                                });
                            }
                        }).start();

                    }
                }
                else {
                    // The file is already gone from disk, so only the database record is removed
                    // and the screen still returns to the not-downloaded state.
                    new Thread(() -> {
                        int deletedRows = viewModel.deleteFile(currentProgram.getName(),currentFile.getModule(),fileName);
                        if (deletedRows>0){
                            runOnUiThread(() ->{
                                activity.setIsDownloaded(false);
                                Toast.makeText(AudioFilePlayer.this,"File Deleted",Toast.LENGTH_SHORT).show();
                                activity.setIsLoading(false);
                            });
                        }
                    }).start();
                }

            }
            else{
                // Downloads the remote URL straight to audioFile; loading is cleared later by the
                // listener's completion or error callback, or by the enqueue error callback.
                setupDownload(currentFile.getFile());
            }
        });

        // Pausing also removes the runnable so the seek bar stops; starting posts it at once so
        // the bar follows playback. The flag is flipped after the player call.
        activity.playBtn.setOnClickListener(view -> {
          if (activity.getIsPlaying()){
              handler.removeCallbacks(runnable);
              player.pause();
          }
          else{
              handler.postDelayed(runnable,0);
              player.start();
          }
          activity.setIsPlaying(!activity.getIsPlaying());
        });

        // Skips 5 seconds ahead only while playing; for example position 12000 ms becomes 17000
        // ms, and the label is updated before the seek.
        activity.forwardBtn.setOnClickListener(view -> {
            int playerCurrentPosition = player.getCurrentPosition();
            int duration = player.getDuration();
            if (player.isPlaying() && duration != playerCurrentPosition){
                playerCurrentPosition = playerCurrentPosition + 5000;
                String timeElapsed = Methods.convertMillisToAudioTime(playerCurrentPosition);
                activity.setTimeElapsed(timeElapsed);
                player.seekTo(playerCurrentPosition);
            }
        });

        // Goes back 5 seconds only while playing and past 5000 ms, so the position never drops
        // below zero; 8000 ms becomes 3000 ms, while 3000 ms stays put.
        activity.rewindBtn.setOnClickListener(view -> {
            int playerCurrentPosition = player.getCurrentPosition();
            if (player.isPlaying() && playerCurrentPosition > 5000){
                playerCurrentPosition = playerCurrentPosition - 5000;
                String timeElapsed = Methods.convertMillisToAudioTime(playerCurrentPosition);
                activity.setTimeElapsed(timeElapsed);
                player.seekTo(playerCurrentPosition);
            }
        });

        // The seek bar max is the duration in milliseconds, so its progress is a player position
        // in milliseconds.
        activity.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek the player; progress set by the runnable already
                // matches the player position.
                if (fromUser) {
                    player.seekTo(progress);
                }
                // The elapsed label is refreshed on every change, so while playing it updates
                // about every 500 ms through the runnable.
                String timeElapsed = Methods.convertMillisToAudioTime(player.getCurrentPosition());
                activity.setTimeElapsed(timeElapsed);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    private void setupFileLocation() {
        // The stored name joins module, file name and extension; module "M1", name "Intro" and
        // extension "mp3" give "M1_Intro.mp3" in the app's external "Audios" folder.
        String newName = currentFile.getModule()+"_"+fileName+"."+currentFile.getExtension().getExtension();
        File audioFolder = new File(getExternalFilesDir(""),"Audios");
        if(!audioFolder.exists()) {
            audioFolder.mkdirs();
        }

        // An entry named .nomedia in the folder asks media scanners to leave its contents out of
        // media libraries.
        File nmFile = new File(audioFolder, ".nomedia");
        if (!nmFile.exists()){
            nmFile.mkdir();
        }

        audioFile = new File(audioFolder, newName);

        // A copy already on disk is stored encrypted, so it is decrypted before setData can hand
        // its path to the player. Each failure is only logged and setup goes on.
        if (audioFile.exists()){
            try {
                // Decrypt the stored copy in place so it can be played
                Encryption.encryptAndDecryptFile(Cipher.DECRYPT_MODE, "ENCRYPTION_KEY_PLACEHOLDER", audioFile, audioFile);
            } catch (MediaCodec.CryptoException e) {
                Log.d("Encryption",e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("Encryption",e.getMessage());
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
                Log.d("Encryption",e.getMessage());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Encryption",e.getMessage());
            } catch (InvalidKeyException e) {
                e.printStackTrace();
                Log.d("Encryption",e.getMessage());
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
                Log.d("Encryption",e.getMessage());
            } catch (BadPaddingException e) {
                e.printStackTrace();
                Log.d("Encryption", e.getMessage());
            }
        }

        // Record saved to the database after a download; it keeps the local path and the remote
        // URL, with "Audio" as its type.
        currentOffline = new OfflineFile(currentProgram.getName(),currentFile.getModule(),fileName,audioFile.getAbsolutePath(),currentProgram.getThumbnail(),"Audio",currentFile.getFile());

    }

    /**
     * Starting state for the views; isDownloaded begins false and setData corrects it from the
     * database.
     */
    private void setDefaults() {
        activity.setTimeElapsed("00:00");
        activity.setTotalTime("00:00");
        // This is the starting state until setData has a player ready, from the local copy or
        // the stream.
        activity.setIsLoadingAudio(true);
        activity.setIsPlaying(false);
        activity.setIsLoading(false);
        activity.setIsDownloaded(false);
    }

    /**
     * The ViewModel comes from a provider scoped to this activity and must be set before the file
     * button or download listener use it.
     */
    private void setData(){
        viewModel = new ViewModelProvider(this).get(OfflineFileViewModel.class);

        //Name
        activity.setFileName(fileName);

        // Program
        activity.setCurrentProgram(currentProgram);

        // Set Data
        new Thread(() -> {
            // The database lookup runs off the UI thread; whether the local copy or the stream is
            // played depends on the stored record, not on the file being on disk.
            if (viewModel.doesFileExist(currentProgram.getName(),currentFile.getModule(),fileName)){
                activity.setIsDownloaded(true);
                runOnUiThread(() -> {

                    player = MediaPlayer.create(AudioFilePlayer.this, Uri.parse(currentOffline.getLocation()));
                    // create returns null when the local copy cannot be opened, for example when
                    // it is missing. As the offline players do, the user is told and the screen
                    // closes.
                    if (player == null){
                        Toast.makeText(AudioFilePlayer.this,"File doesn't exist anymore", Toast.LENGTH_SHORT).show();
                        onBackPressed();
                        return;
                    }
                    activity.setIsLoadingAudio(false);

                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            activity.seekBar.setProgress(player.getCurrentPosition());
                            handler.postDelayed(this,500);
                        }
                    };

                    // Duration in milliseconds sets both the total time label and the seek bar
                    // maximum.
                    int duration = player.getDuration();
                    String totalAudioTime = Methods.convertMillisToAudioTime(duration);
                    activity.setTotalTime(totalAudioTime);

                    activity.seekBar.setMax(duration);

                    // On completion the play flag is reset and the player rewinds, so the next tap
                    // plays from the start.
                    player.setOnCompletionListener(mediaPlayer -> {
                        activity.setIsPlaying(false);
                        player.seekTo(0);
                    });

                });
            }
            else{
                activity.setIsDownloaded(false);
                runOnUiThread(() -> {
                    // In this branch playback streams straight from the remote URL. prepareAsync
                    // prepares it without blocking the UI thread, and the loading indicator ends
                    // when the player reports it is prepared. A stream that cannot be opened or
                    // played is reported and the screen closes.
                    player = new MediaPlayer();
                    player.setOnPreparedListener(mediaPlayer -> {
                        int duration = player.getDuration();
                        String totalAudioTime = Methods.convertMillisToAudioTime(duration);
                        activity.setTotalTime(totalAudioTime);

                        activity.seekBar.setMax(duration);
                        activity.setIsLoadingAudio(false);
                    });
                    player.setOnErrorListener((mediaPlayer, what, extra) -> {
                        Toast.makeText(AudioFilePlayer.this,"Error: Audio could not be loaded", Toast.LENGTH_SHORT).show();
                        onBackPressed();
                        return true;
                    });
                    try {
                        // The remote URL from the file data is used as the stream source; a
                        // failure to set it is reported and the screen closes.
                        player.setDataSource(AudioFilePlayer.this, Uri.parse(currentFile.getFile()));
                        player.prepareAsync();
                    } catch (IOException e) {
                        Toast.makeText(AudioFilePlayer.this,"Error: Audio could not be loaded", Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    }

                    // Same polling task as the local branch; the play button posts and removes it.
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            activity.seekBar.setProgress(player.getCurrentPosition());
                            handler.postDelayed(this,500);
                        }
                    };

                    // Same reset as the local branch: clear the play flag and rewind to the start.
                    player.setOnCompletionListener(mediaPlayer -> {
                        activity.setIsPlaying(false);
                        player.seekTo(0);
                    });

                });
            }
        }).start();
    }

    /**
     * Builds a Fetch instance allowing up to three downloads at once and queues a high priority
     * request, on any network, that writes to audioFile and sends a clientKey header.
     */
    public void setupDownload(String url){
        FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(this)
                .setDownloadConcurrentLimit(3)
                .build();

        fetch = Fetch.Impl.getInstance(fetchConfiguration);
        final Request request = new Request(url, audioFile.getAbsolutePath());
        request.setPriority(Priority.HIGH);
        request.setNetworkType(NetworkType.ALL);
        request.addHeader("clientKey", "CLIENT_KEY_PLACEHOLDER");

        fetch.enqueue(request, updatedRequest -> {
            //Request was successfully enqueued for download.
        }, error -> {
            //An error occurred enqueuing the request. The user is told, and the file button is
            // enabled again.
            Toast.makeText(AudioFilePlayer.this , "Download Failed" , Toast.LENGTH_SHORT).show();
            activity.setIsLoading(false);
        });

        // The listener added here reports progress in the notification and, on completion, saves
        // currentOffline and marks the file downloaded.
        fetch.addListener(fetchListener);
    }

    /**
     * The builder is shared by every listener callback, which change its progress and text and
     * then notify with the same id. Auto cancel dismisses the notification when it is tapped.
     */
    private void setupNotification(){
        String channelId = "esw.raoatech.learnerkia.DEFAULT_NOTIFICATION";
        builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setSmallIcon(R.drawable.ic_download);
        builder.setContentTitle("File Download");
        builder.setContentText("Download In Progress");
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setAutoCancel(true);
        manager = NotificationManagerCompat.from(getApplicationContext());
    }

    /**
     * Connects download events to the notification and the views; events that need no reaction are
     * left empty.
     */
    private void setupListener() {
        fetchListener = new FetchListener() {
            @Override
            public void onWaitingNetwork(@NonNull Download download) {
                // While waiting for a network the bar is indeterminate, as no progress can be
                // shown.
                builder.setProgress(MAX_PROGRESS,download.getProgress(),true);
                manager.notify(NOTIFICATION_ID,builder.build());
            }

            @Override
            public void onProgress(@NonNull Download download, long l, long l1) {
                // Determinate bar filled to the reported percentage, for example 40 of 100.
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
                // Posts the notification as soon as the download is added, before any progress
                // arrives.
                manager.notify(NOTIFICATION_ID , builder.build());
            }

            @Override
            public void onCompleted(@NonNull Download download) {
                // Progress of zero with a max of zero removes the bar, leaving only the success
                // text.
                builder.setProgress(0,0,false);
                builder.setContentText("File Saved Successfully");
                manager.notify(NOTIFICATION_ID , builder.build());
                // saveFile runs on the io scheduler and its result is handled on the main thread;
                // this disposable is disposed once the save completes.
                CompositeDisposable disposable = new CompositeDisposable();

                //Insert into DB and Make View appropriate

                disposable.add(viewModel.saveFile(currentOffline)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            // The activity is gone, so nothing will encrypt the file on destroy
                            if (!isActivityRunning){
                                // onDestroy encrypts only when isDownloaded was true at that
                                // moment, which it was not while this download was running, so the
                                // file is encrypted here instead.
                                try {
                                    Encryption.encryptAndDecryptFile(Cipher.ENCRYPT_MODE, "ENCRYPTION_KEY_PLACEHOLDER", audioFile, audioFile);
                                } catch (MediaCodec.CryptoException e) {
                                    Log.d("Encryption",e.getMessage());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (NoSuchPaddingException e) {
                                    e.printStackTrace();
                                } catch (NoSuchAlgorithmException e) {
                                    e.printStackTrace();
                                } catch (InvalidKeyException e) {
                                    e.printStackTrace();
                                } catch (IllegalBlockSizeException e) {
                                    e.printStackTrace();
                                } catch (BadPaddingException e) {
                                    e.printStackTrace();
                                }
                            }
                            // With the flag now true, onDestroy will encrypt this file when the
                            // screen closes.
                            activity.setIsDownloaded(true);
                            Toast.makeText(AudioFilePlayer.this , "File Saved" , Toast.LENGTH_SHORT).show();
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
                Toast.makeText(AudioFilePlayer.this , "Download Failed" , Toast.LENGTH_SHORT).show();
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
                // Shows the notification again when the download actually starts.
                manager.notify(NOTIFICATION_ID , builder.build());
            }
        };
    }




    /**
     * Dismisses the dialog if one is shown, finishes, and plays the slide-right transition.
     */
    @Override
    public void onBackPressed() {
        if (isDialogShowing){
            theDialog.dismiss();
        }
        finish();
        Methods.slideRight(AudioFilePlayer.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The runnable is removed before release so it never reads the position of a released
        // player.
        if (player != null){
            handler.removeCallbacks(runnable);
            player.release();
        }
        // Encrypts the local copy only once: when it is on disk and this is the first pass, before
        // isActivityRunning turns false.
        if (activity.getIsDownloaded() && isActivityRunning){
            try {
                // Encrypt the stored copy again before leaving
                Encryption.encryptAndDecryptFile(Cipher.ENCRYPT_MODE, "ENCRYPTION_KEY_PLACEHOLDER", audioFile, audioFile);
            } catch (MediaCodec.CryptoException e) {
                Log.d("Encryption",e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            }
        }
        // Tells a download completion arriving later that the screen is gone and it must encrypt
        // the file itself.
        isActivityRunning = false;
    }
}
