/*
 * Plays one downloaded video that is stored encrypted on external storage. The activity reads an
 * OfflineFile record from its intent and works out two paths: the encrypted file and a copy with
 * the same name in the private cache. A worker thread then asks OfflineFileViewModel whether the
 * record still exists, and if so decrypts the whole file into the cache before the main thread
 * hands that copy to the VideoView. If the record is gone, the encrypted file is removed and the
 * screen closes, and a delete button removes both file and record. The cache copy is deleted in
 * onDestroy, or by the worker's callback when decryption ends after destruction.
 */
package esw.raoatech.learnerkia.fileviewers;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Encryption;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.ViewModels.OfflineFileViewModel;
import esw.raoatech.learnerkia.databinding.ActivityOfflineVideoViewerBinding;
import esw.raoatech.learnerkia.model.OfflineFile;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class OfflineVideoViewer extends AppCompatActivity {

    /**
     * Passed with Cipher.DECRYPT_MODE to Encryption.encryptAndDecryptFile, so it must equal the
     * key the stored file was encrypted with.
     */
    private static final String ENCRYPTION_DECRYPTION_KEY = "YOUR_16_CHAR_KEY";

    private ActivityOfflineVideoViewerBinding activity;

    /**
     * Only the most recently built dialog is kept, and isDialogShowing tracks it so onBackPressed
     * can dismiss it before finishing.
     */
    private AlertDialog theDialog;
    private boolean isDialogShowing = false;

    private OfflineFileViewModel viewModel;

    private OfflineFile currentOffline;

    /**
     * Encrypted source, built from the path in the record's stored location.
     */
    private File videoFile;

    /**
     * Decrypted copy in getCacheDir(), the only file the player ever reads.
     */
    private File playbackFile;

    private boolean deletedFile = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = DataBindingUtil.setContentView(this, R.layout.activity_offline_video_viewer);

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays while the
        // decrypted video plays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The caller must pass an OfflineFile under "FileData", because initialize dereferences it
        // at once.
        currentOffline = (OfflineFile) getIntent().getSerializableExtra("FileData");

        initialize();
    }

    private void initialize(){

        // Must run before setData, whose worker thread reads videoFile and playbackFile.
        setupFileLocation();

        setData();

        activity.backBtn.setOnClickListener(v -> onBackPressed());

        activity.fileBtn.setOnClickListener(v -> {

            // The spinner is cleared only on the success path below, so a failed delete leaves it
            // showing.
            activity.setIsLoading(true);

            if(videoFile.exists()){

                // The record is removed only after the encrypted file is actually deleted, and a
                // failed delete keeps both.
                if(videoFile.delete()){

                    Thread thread = new Thread(() -> {
                        // The database call runs off the main thread, and only a result above zero
                        // leads to the toast and closing.
                        if(viewModel.deleteFile(currentOffline.getProgram(), currentOffline.getModule(), currentOffline.getName()) > 0){
                            runOnUiThread(() -> {
                                Toast.makeText(OfflineVideoViewer.this, "File Deleted", Toast.LENGTH_SHORT).show();
                                activity.setIsLoading(false);
                                deletedFile = true;
                                onBackPressed();
                            });
                        }
                    });
                    thread.start();
                }

            }else{

                // The file is already gone, so only the stored record is removed.
                Thread thread = new Thread(() -> {
                    if(viewModel.deleteFile(currentOffline.getProgram(), currentOffline.getModule(), currentOffline.getName()) > 0){
                        runOnUiThread(() -> {
                            Toast.makeText(OfflineVideoViewer.this, "File Deleted", Toast.LENGTH_SHORT).show();
                            activity.setIsLoading(false);
                            deletedFile = true;
                            onBackPressed();
                        });
                    }
                });
                thread.start();
            }
        });

        activity.fullscreenSwitch.setOnClickListener(v -> {

            //Change fullscreen
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){

                // Landscape: the video fills the height and takes its natural width, centred.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                RelativeLayout.LayoutParams nextVideoParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                nextVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                activity.videoPlayer.setLayoutParams(nextVideoParams);
                activity.setIsPortrait(false);
            }else{
                // Portrait: the video fills the width and takes its natural height, as setData
                // first lays it out.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                RelativeLayout.LayoutParams nextVideoParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                nextVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                activity.videoPlayer.setLayoutParams(nextVideoParams);
                activity.setIsPortrait(true);
            }
        });
    }

    private void setupFileLocation(){

        // The Videos folder is created if needed, and videoFile below comes from the record, not
        // from this folder.
        File filesDir = new File(this.getExternalFilesDir(""), "Videos");

        if(!filesDir.exists()){
            filesDir.mkdirs();
        }

        File nomedia = new File(filesDir, ".nomedia");

        if(!nomedia.exists()){
            nomedia.mkdir();
        }

        videoFile = new File(currentOffline.getLocation());

        // Reusing the file name keeps one cache slot per video.
        playbackFile = new File(getCacheDir(), videoFile.getName());

        // Removes a copy left by an earlier viewing, so only a fresh decryption is ever played.
        if(playbackFile.exists()){
            playbackFile.delete();
        }

        // The whole file is decrypted by setData's worker thread, off the main thread.
    }

    private void setData(){

        // Initial state: page spinner off, video spinner on until the player is prepared or
        // decryption fails, portrait layout.
        activity.setIsLoading(false);
        activity.setIsLoadingVideo(true);
        activity.setIsPortrait(true);

        RelativeLayout.LayoutParams nextVideoParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nextVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.videoPlayer.setLayoutParams(nextVideoParams);

        // Obtained on the main thread before the worker starts, since the worker and the delete
        // button both use it.
        viewModel = new ViewModelProvider(this).get(OfflineFileViewModel.class);

        activity.setFileName(currentOffline.getName());

        Thread thread = new Thread(() -> {
            // The stored record decides whether the video plays, not the file on disk. The check
            // and the decryption of the whole file run off the main thread.
            if(viewModel.doesFileExist(currentOffline.getProgram(), currentOffline.getModule(), currentOffline.getName())){
                // If the encrypted file is missing or cannot be decrypted, nothing is played.
                boolean decrypted = false;
                if(videoFile.exists()){

                    try {
                        //Decrypt into private cache for playback
                        Encryption.encryptAndDecryptFile(Cipher.DECRYPT_MODE, ENCRYPTION_DECRYPTION_KEY, videoFile, playbackFile);
                        decrypted = true;
                    } catch (MediaCodec.CryptoException cryptoException) {
                        // Every failure below is only logged and leaves decrypted false, which the
                        // callback turns into an error toast.
                        Log.d("Encryption", cryptoException.getMessage());
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.d("Encryption", e.getMessage());
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                        Log.d("Encryption", e.getMessage());
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                        Log.d("Encryption", e.getMessage());
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                        Log.d("Encryption", e.getMessage());
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                        Log.d("Encryption", e.getMessage());
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                        Log.d("Encryption", e.getMessage());
                    }
                }
                // Effectively final copy, because decrypted is reassigned and so cannot be
                // captured by the lambda.
                boolean isDecrypted = decrypted;
                runOnUiThread(() -> {
                    // A screen closed meanwhile has run onDestroy, so its decrypted copy goes here.
                    if(isDestroyed()){
                        playbackFile.delete();
                        return;
                    }
                    // A failed decryption is reported instead of playing a missing or partial copy.
                    if(!isDecrypted){
                        Toast.makeText(OfflineVideoViewer.this,"Error: Video could not be opened", Toast.LENGTH_SHORT).show();
                        activity.setIsLoadingVideo(false);
                        return;
                    }

                    // Gives the user play, pause and seek controls over the cached copy.
                    activity.videoPlayer.setMediaController(new MediaController(OfflineVideoViewer.this));

                    activity.videoPlayer.setOnCompletionListener(mp -> {

                    });

                    // Stops the screen from sleeping while the player view is attached.
                    activity.videoPlayer.setKeepScreenOn(true);

                    // Plays from the decrypted cache copy, never from the encrypted videoFile.
                    activity.videoPlayer.setVideoURI(Uri.fromFile(playbackFile));

                    // Playback starts only once the player is prepared, and the video spinner is
                    // hidden at the same moment.
                    activity.videoPlayer.setOnPreparedListener(mp -> {
                        mp.start();
                        activity.setIsLoadingVideo(false);
                    });
                });
            }else{
                // No record means the download is treated as revoked, so the encrypted file is
                // removed as well.
                runOnUiThread(() -> {
                    activity.setIsLoading(true);
                    deletedFile = true;
                    // The screen closes only when the file is absent or its delete succeeds, and
                    // otherwise the spinner stays.
                    if(videoFile.exists()){

                        if(videoFile.delete()){
                            Toast.makeText(OfflineVideoViewer.this,"File doesn't exist anymore", Toast.LENGTH_SHORT).show();
                            activity.setIsLoading(false);
                            onBackPressed();
                        }
                    }else{
                        Toast.makeText(OfflineVideoViewer.this,"File doesn't exist anymore", Toast.LENGTH_SHORT).show();
                        activity.setIsLoading(false);
                        onBackPressed();
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Cancelable dialog with a title, text and an OK button that dismisses it, and both cancel and
     * dismiss clear isDialogShowing.
     */
    private void showInfoDialog(String title, String text){

        isDialogShowing = true;

        theDialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.general_info_dialog, null);

        TextView dialogTitle = view.findViewById(R.id.dialogTitle);
        TextView dialogText = view.findViewById(R.id.dialogText);
        TextView okayBtn = view.findViewById(R.id.okayBtn);

        theDialog.setView(view);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        theDialog.setOnCancelListener(dialog -> isDialogShowing = false);

        theDialog.setOnDismissListener(dialog -> isDialogShowing = false);

        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);

        dialogTitle.setText(title);
        dialogText.setText(text);

        okayBtn.setOnClickListener(v -> theDialog.dismiss());

        theDialog.show();
    }

    /**
     * Not cancelable and without a button, so it closes only from code such as onBackPressed.
     */
    private void showLoadingDialog(String text){

        isDialogShowing = true;

        theDialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.general_loading_dialog, null);

        TextView dialogText = view.findViewById(R.id.dialogText);

        theDialog.setView(view);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        theDialog.setOnCancelListener(dialog -> isDialogShowing = false);

        theDialog.setOnDismissListener(dialog -> isDialogShowing = false);

        theDialog.setCancelable(false);
        theDialog.setCanceledOnTouchOutside(false);

        dialogText.setText(text);

        theDialog.show();
    }

    /**
     * Both buttons only dismiss the dialog, and the two labels are applied as given.
     */
    private void showChoiceDialog(String title, String text, String okayBtn, String cancelBtn){

        isDialogShowing = true;

        theDialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.general_choice_dialog, null);

        TextView dialogTitle = view.findViewById(R.id.dialogTitle);
        TextView dialogText = view.findViewById(R.id.dialogText);
        TextView negativeBtn = view.findViewById(R.id.negativeBtn);
        TextView positiveBtn = view.findViewById(R.id.positiveBtn);

        theDialog.setView(view);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        theDialog.setOnCancelListener(dialog -> isDialogShowing = false);

        theDialog.setOnDismissListener(dialog -> isDialogShowing = false);

        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);

        dialogTitle.setText(title);
        dialogText.setText(text);

        negativeBtn.setText(cancelBtn);
        positiveBtn.setText(okayBtn);

        negativeBtn.setOnClickListener(v -> theDialog.dismiss());

        positiveBtn.setOnClickListener(v -> theDialog.dismiss());

        theDialog.show();
    }

    @Override
    public void onBackPressed() {

        // Dismissing first keeps a showing dialog from outliving the finished activity.
        if(isDialogShowing){
            theDialog.dismiss();
        }
        finish();
        // Called after finish with this activity as argument.
        Methods.slideRight(OfflineVideoViewer.this);
    }

    /**
     * A decryption still running at this point writes its file afterwards, which is why setData's
     * callback also deletes it when isDestroyed() is true.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        //Remove decrypted playback copy
        if(playbackFile != null && playbackFile.exists()){
            playbackFile.delete();
        }
    }

    @Override
    protected void onResume() {

        // Pairs with suspend in onPause, so the player reopens its video when the screen returns.
        activity.videoPlayer.resume();

        super.onResume();
    }

    @Override
    protected void onPause() {
        // Suspends the player while the screen is not in front.
        activity.videoPlayer.suspend();
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Only forwards to the superclass, since layout changes for rotation are made in the
        // fullscreen switch handler.
        super.onConfigurationChanged(newConfig);

    }
}
