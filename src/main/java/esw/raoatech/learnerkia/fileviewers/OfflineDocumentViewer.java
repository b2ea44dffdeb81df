package esw.raoatech.learnerkia.fileviewers;

import android.media.MediaCodec;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Common;
import esw.raoatech.learnerkia.Util.Encryption;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.ViewModels.OfflineFileViewModel;
import esw.raoatech.learnerkia.databinding.ActivityOfflineDocumentViewerBinding;
import esw.raoatech.learnerkia.model.OfflineFile;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Shows a downloaded document. The encrypted copy that DocumentFileViewer stored is decrypted with
 * the same key into the private cache, shown from there and removed in onDestroy.
 */
public class OfflineDocumentViewer extends AppCompatActivity {

    private static final String ENCRYPTION_DECRYPTION_KEY = "YOUR_16_CHAR_KEY";

    private ActivityOfflineDocumentViewerBinding activity;
    private OfflineFileViewModel viewModel;
    private OfflineFile currentOffline;
    private File documentFile;
    private File viewFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_offline_document_viewer);
        // FLAG_SECURE keeps the decrypted document out of screenshots, screen recordings and the
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        currentOffline = (OfflineFile) getIntent().getSerializableExtra(Common.FILE_DATA);
        initialize();
    }

    private void initialize(){
        setupFileLocation();
        setData();

        activity.backBtn.setOnClickListener(v -> onBackPressed());

        activity.fileBtn.setOnClickListener(v -> {
            activity.setIsLoading(true);
            // The record is removed only after the encrypted file is gone, either deleted here or
            // already missing; the screen then closes.
            if (!documentFile.exists() || documentFile.delete()){
                new Thread(() -> {
                    if (viewModel.deleteFile(currentOffline.getProgram(), currentOffline.getModule(), currentOffline.getName()) > 0){
                        runOnUiThread(() -> {
                            Toast.makeText(OfflineDocumentViewer.this, "File Deleted", Toast.LENGTH_SHORT).show();
                            activity.setIsLoading(false);
                            onBackPressed();
                        });
                    }
                }).start();
            }
        });
    }

    private void setupFileLocation(){
        documentFile = new File(currentOffline.getLocation());

        // A copy left from an earlier session is removed first, so an old decryption is never
        // shown.
        viewFile = new File(getCacheDir(), documentFile.getName());
        if (viewFile.exists()){
            viewFile.delete();
        }

        if (documentFile.exists()){
            try {
                Encryption.encryptAndDecryptFile(Cipher.DECRYPT_MODE, ENCRYPTION_DECRYPTION_KEY, documentFile, viewFile);
            } catch (MediaCodec.CryptoException | IOException | GeneralSecurityException e) {
                // Errors are only logged, and the screen keeps going with whatever viewFile holds.
                Log.d("Encryption", String.valueOf(e.getMessage()));
            }
        }
    }

    private void setData(){
        activity.setIsLoading(false);
        activity.setIsLoadingPdf(true);

        viewModel = new ViewModelProvider(this).get(OfflineFileViewModel.class);

        activity.setFileName(currentOffline.getName());

        new Thread(() -> {
            // The stored record decides whether the document is shown. The check runs off the
            // main thread.
            if (viewModel.doesFileExist(currentOffline.getProgram(), currentOffline.getModule(), currentOffline.getName())){
                runOnUiThread(() -> {
                    // Rendering happens inside PDFView; nothing here waits for it.
                    activity.pdfView.fromFile(viewFile).load();
                    activity.setIsLoadingPdf(false);
                });
            }else{
                runOnUiThread(() -> {
                    // With no record, any leftover file is deleted and the screen closes. If that
                    // delete fails, the screen stays open in the loading state.
                    activity.setIsLoading(true);
                    if (!documentFile.exists() || documentFile.delete()){
                        Toast.makeText(OfflineDocumentViewer.this,"File doesn't exist anymore", Toast.LENGTH_SHORT).show();
                        activity.setIsLoading(false);
                        onBackPressed();
                    }
                });
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Runs after finish so the exit uses this transition.
        Methods.slideRight(OfflineDocumentViewer.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The decrypted copy must not outlive the screen.
        if (viewFile != null && viewFile.exists()){
            viewFile.delete();
        }
    }
}
