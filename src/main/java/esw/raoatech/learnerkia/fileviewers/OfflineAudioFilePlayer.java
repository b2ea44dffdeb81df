/*
 * Plays an offline audio file described by the OfflineFile in the intent. After the file is
 * decrypted, a background thread checks the database record. On the main thread a MediaPlayer is
 * then created, the seek bar is sized to the duration, and a runnable moves the bar every 500 ms
 * while playing. The play, pause, five-second skip and seek-bar handlers all act on that one
 * player. onDestroy stops the runnable and releases the player, and deletedFile decides whether
 * the file is encrypted again.
 */
package esw.raoatech.learnerkia.fileviewers;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Common;
import esw.raoatech.learnerkia.Util.Encryption;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.ViewModels.OfflineFileViewModel;
import esw.raoatech.learnerkia.databinding.ActivityOfflineAudioFilePlayerBinding;
import esw.raoatech.learnerkia.model.OfflineFile;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Plays a downloaded audio file. As in AudioFilePlayer, which stored it, the copy is decrypted in
 * place with the same key while this screen is open and encrypted again in onDestroy.
 */
public class OfflineAudioFilePlayer extends AppCompatActivity {

    private ActivityOfflineAudioFilePlayerBinding activity;
    private OfflineFileViewModel viewModel;
    private OfflineFile currentOffline;
    private File audioFile;
    /**
     * Set when the file is removed or its record is missing, so onDestroy does not encrypt it
     * again.
     */
    private boolean deletedFile = false;
    /**
     * Created only after the record check succeeds, and released in onDestroy.
     */
    MediaPlayer player;
    /**
     * Created with the activity on the main thread, so the seek-bar runnable runs there.
     */
    Handler handler = new Handler(Looper.myLooper());
    /**
     * Assigned once the player exists. It posts itself again each time it runs, so only
     * removeCallbacks stops the cycle.
     */
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_offline_audio_file_player);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Its location gives the audio path, and its program, module and name key the database
        // record.
        currentOffline = (OfflineFile) getIntent().getSerializableExtra(Common.FILE_DATA);
        initialize();
    }

    private void initialize(){
        audioFile = new File(currentOffline.getLocation());
        // Decrypting before setData means MediaPlayer later opens the plain bytes at the same
        // path.
        if (audioFile.exists()){
            cryptFile(Cipher.DECRYPT_MODE);
        }

        setData();

        activity.backBtn.setOnClickListener(v -> onBackPressed());

        activity.fileBtn.setOnClickListener(v -> {
            activity.setIsLoading(true);
            // The record is removed only after the file is gone, either deleted here or already
            // missing; the screen then closes.
            if (!audioFile.exists() || audioFile.delete()){
                new Thread(() -> {
                    if (viewModel.deleteFile(currentOffline.getProgram(), currentOffline.getModule(), currentOffline.getName()) > 0){
                        runOnUiThread(() -> {
                            Toast.makeText(OfflineAudioFilePlayer.this, "File Deleted", Toast.LENGTH_SHORT).show();
                            activity.setIsLoading(false);
                            deletedFile = true;
                            onBackPressed();
                        });
                    }
                }).start();
            }
        });

        activity.playBtn.setOnClickListener(view -> {
            // getIsPlaying is the screen's own state, flipped after every tap. Pausing also stops
            // seek-bar updates, and starting posts the runnable at once.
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

        activity.forwardBtn.setOnClickListener(view -> {
            int playerCurrentPosition = player.getCurrentPosition();
            // Example: playing at 12000 ms, a tap seeks to 17000 ms and updates the elapsed label
            // at once. Taps while paused do nothing.
            if (player.isPlaying() && player.getDuration() != playerCurrentPosition){
                playerCurrentPosition = playerCurrentPosition + 5000;
                activity.setTimeElapsed(Methods.convertMillisToAudioTime(playerCurrentPosition));
                player.seekTo(playerCurrentPosition);
            }
        });

        activity.rewindBtn.setOnClickListener(view -> {
            int playerCurrentPosition = player.getCurrentPosition();
            // Needs more than 5000 ms played, so the position never drops below zero: at 4000 ms
            // nothing happens, at 9000 ms it seeks to 4000 ms.
            if (player.isPlaying() && playerCurrentPosition > 5000){
                playerCurrentPosition = playerCurrentPosition - 5000;
                activity.setTimeElapsed(Methods.convertMillisToAudioTime(playerCurrentPosition));
                player.seekTo(playerCurrentPosition);
            }
        });

        activity.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Updates from the runnable also arrive here with fromUser
                // false and just refresh the elapsed label.
                if (fromUser) {
                    player.seekTo(progress);
                }
                activity.setTimeElapsed(Methods.convertMillisToAudioTime(player.getCurrentPosition()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void setData(){
        // Initial state is audio loading, not playing, with the stored copy present. Both times
        // show 00:00 until the player reports its length.
        activity.setTimeElapsed("00:00");
        activity.setTotalTime("00:00");
        activity.setIsLoadingAudio(true);
        activity.setIsPlaying(false);
        activity.setIsLoading(false);
        activity.setIsDownloaded(true);

        viewModel = new ViewModelProvider(this).get(OfflineFileViewModel.class);

        activity.setCurrentFile(currentOffline);

        new Thread(() -> {
            // The stored record decides whether the audio plays. The check runs off the main
            // thread.
            if (viewModel.doesFileExist(currentOffline.getProgram(), currentOffline.getModule(), currentOffline.getName())){
                runOnUiThread(() -> {
                    // MediaPlayer.create returns a prepared player, or null when the file cannot be
                    // opened, for example when it is missing; the user is then told and the screen
                    // closes.
                    player = MediaPlayer.create(OfflineAudioFilePlayer.this, Uri.parse(currentOffline.getLocation()));
                    if (player == null){
                        Toast.makeText(OfflineAudioFilePlayer.this,"File doesn't exist anymore", Toast.LENGTH_SHORT).show();
                        onBackPressed();
                        return;
                    }

                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            // The seek bar's maximum is the duration in milliseconds, so progress
                            // is simply the position in milliseconds.
                            activity.seekBar.setProgress(player.getCurrentPosition());
                            handler.postDelayed(this,500);
                        }
                    };

                    // Example: a 95000 ms track sets the maximum to 95000, and at 30000 ms the bar
                    // sits at about a third.
                    int duration = player.getDuration();
                    activity.setTotalTime(Methods.convertMillisToAudioTime(duration));
                    activity.seekBar.setMax(duration);

                    // On completion the player is rewound to 0 and the play state reset, so the
                    // next tap starts from the beginning.
                    player.setOnCompletionListener(mediaPlayer -> {
                        activity.setIsPlaying(false);
                        player.seekTo(0);
                    });

                    activity.setIsLoadingAudio(false);
                });
            }else{
                runOnUiThread(() -> {
                    // With no record, any leftover file is deleted and the screen closes. If that
                    // delete fails, the screen stays open in the loading state.
                    activity.setIsLoading(true);
                    // Set before the delete, so onDestroy skips encryption even if that delete
                    // fails.
                    deletedFile = true;
                    if (!audioFile.exists() || audioFile.delete()){
                        Toast.makeText(OfflineAudioFilePlayer.this,"File doesn't exist anymore", Toast.LENGTH_SHORT).show();
                        activity.setIsLoading(false);
                        onBackPressed();
                    }
                });
            }
        }).start();
    }

    /**
     * Input and output are the same file, so the content is rewritten at its own path.
     */
    private void cryptFile(int cipherAction) {
        try {
            // AudioFilePlayer's key, so this copy is read and written as that screen stores it.
            Encryption.encryptAndDecryptFile(cipherAction, "ENCRYPTION_KEY_PLACEHOLDER", audioFile, audioFile);
        } catch (MediaCodec.CryptoException | IOException | GeneralSecurityException e) {
            // Errors are only logged, so the file stays as it was.
            Log.d("Encryption", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        Methods.slideRight(OfflineAudioFilePlayer.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player is null when the record was missing or the file could not be opened, leaving
        // nothing to stop or release.
        if (player != null){
            handler.removeCallbacks(runnable);
            player.release();
        }
        // The copy was decrypted on entry, so it is encrypted again unless it was deleted.
        if (!deletedFile && audioFile.exists()){
            cryptFile(Cipher.ENCRYPT_MODE);
        }
    }
}
