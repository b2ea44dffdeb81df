package esw.raoatech.learnerkia.fileviewers;

import android.media.MediaCodec;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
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
import esw.raoatech.learnerkia.databinding.ActivityDocumentFileViewerBinding;
import esw.raoatech.learnerkia.model.OfflineFile;
import esw.raoatech.learnerkia.model.Program;
import esw.raoatech.learnerkia.model.ProgramModuleFile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import javax.crypto.Cipher;

/**
 * Shows one document of a program module. The PDF is read from a plain copy in the private cache:
 * decrypted from the stored copy under Documents when there is one, otherwise fetched from the
 * remote URL. Save keeps that copy encrypted under Documents with a database record, as
 * OfflineDocumentViewer reads it; delete removes both.
 */
public class DocumentFileViewer extends AppCompatActivity {

    private static final String ENCRYPTION_DECRYPTION_KEY = "YOUR_16_CHAR_KEY";

    ActivityDocumentFileViewerBinding activity;
    private String fileName;
    private File documentFile;
    private File viewFile;
    private Program currentProgram;
    private ProgramModuleFile currentFile;
    private OfflineFile currentOffline;
    private FetchListener fetchListener;

    //ViewModels
    private OfflineFileViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_document_file_viewer);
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
        // The listener must exist before setData can start the fetch.
        setupFileLocation();
        setDefaults();
        setupListener();
        setData();

        activity.backBtn.setOnClickListener(v -> onBackPressed());

        activity.fileBtn.setOnClickListener(view -> {
            activity.setIsLoading(true);
            if (activity.getIsDownloaded()){
                // The stored file is removed first, then the database row. If the file is already
                // gone, only the row is removed. The cached copy stays on screen.
                if (!documentFile.exists() || documentFile.delete()){
                    new Thread(() -> {
                        if (viewModel.deleteFile(currentProgram.getName(),currentFile.getModule(),fileName) > 0){
                            runOnUiThread(() -> {
                                activity.setIsDownloaded(false);
                                Toast.makeText(DocumentFileViewer.this,"File Deleted",Toast.LENGTH_SHORT).show();
                                activity.setIsLoading(false);
                            });
                        }
                    }).start();
                }
            }
            else{
                // The shown copy is stored encrypted, then recorded.
                cryptFile(Cipher.ENCRYPT_MODE, viewFile, documentFile);
                CompositeDisposable disposable = new CompositeDisposable();
                disposable.add(viewModel.saveFile(currentOffline)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            activity.setIsDownloaded(true);
                            Toast.makeText(DocumentFileViewer.this , "File Saved" , Toast.LENGTH_SHORT).show();
                            activity.setIsLoading(false);
                            disposable.dispose();
                        }));
            }
        });
    }

    private void setupFileLocation() {
        // Same naming as AudioFilePlayer: module "M1", name "Intro" and extension "pdf" give
        // "M1_Intro.pdf".
        String newName = currentFile.getModule()+"_"+fileName+"."+currentFile.getExtension().getExtension();
        File documentFolder = new File(getExternalFilesDir(""), Common.DOCUMENT_FOLDER);
        if (!documentFolder.exists()){
            documentFolder.mkdirs();
        }

        File nmFile = new File(documentFolder, ".nomedia");
        if (!nmFile.exists()){
            nmFile.mkdir();
        }

        documentFile = new File(documentFolder, newName);

        // A copy left from an earlier session is removed first, so an old file is never shown.
        viewFile = new File(getCacheDir(), newName);
        if (viewFile.exists()){
            viewFile.delete();
        }
        if (documentFile.exists()){
            cryptFile(Cipher.DECRYPT_MODE, documentFile, viewFile);
        }

        currentOffline = new OfflineFile(currentProgram.getName(),currentFile.getModule(),fileName,documentFile.getAbsolutePath(),currentProgram.getThumbnail(),Common.FILE_DOCUMENT,currentFile.getFile());
    }

    private void setDefaults() {
        // The file button stays disabled until the document is on screen.
        activity.setIsLoadingPdf(true);
        activity.setIsLoading(true);
        activity.setIsDownloaded(false);
    }

    private void setData(){
        viewModel = new ViewModelProvider(this).get(OfflineFileViewModel.class);

        activity.setFileName(fileName);

        new Thread(() -> {
            // doesFileExist queries the database, so it runs off the UI thread.
            boolean isDownloaded = viewModel.doesFileExist(currentProgram.getName(),currentFile.getModule(),fileName);
            runOnUiThread(() -> {
                activity.setIsDownloaded(isDownloaded);
                if (viewFile.exists()){
                    showDocument();
                }
                else{
                    setupDownload(currentFile.getFile());
                }
            });
        }).start();
    }

    private void showDocument() {
        // Rendering happens inside PDFView; nothing here waits for it.
        activity.pdfView.fromFile(viewFile).load();
        activity.setIsLoadingPdf(false);
        activity.setIsLoading(false);
    }

    public void setupDownload(String url){
        FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(this)
                .setDownloadConcurrentLimit(3)
                .build();

        Fetch fetch = Fetch.Impl.getInstance(fetchConfiguration);
        final Request request = new Request(url, viewFile.getAbsolutePath());
        request.setPriority(Priority.HIGH);
        request.setNetworkType(NetworkType.ALL);
        request.addHeader("clientKey", "CLIENT_KEY_PLACEHOLDER");

        fetch.enqueue(request, updatedRequest -> {
            //Request was successfully enqueued for download.
        }, error -> {
            //An error occurred enqueuing the request. The user is told; with nothing on screen
            // the file button stays disabled.
            Toast.makeText(DocumentFileViewer.this , "Download Failed" , Toast.LENGTH_SHORT).show();
            activity.setIsLoadingPdf(false);
        });

        fetch.addListener(fetchListener);
    }

    private void setupListener() {
        fetchListener = new FetchListener() {
            @Override
            public void onWaitingNetwork(@NonNull Download download) {

            }

            @Override
            public void onProgress(@NonNull Download download, long l, long l1) {

            }

            @Override
            public void onPaused(@NonNull Download download) {

            }

            @Override
            public void onResumed(@NonNull Download download) {

            }

            @Override
            public void onAdded(@NonNull Download download) {

            }

            @Override
            public void onCompleted(@NonNull Download download) {
                showDocument();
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
                // The user is told; with nothing on screen the file button stays disabled.
                Toast.makeText(DocumentFileViewer.this , "Download Failed" , Toast.LENGTH_SHORT).show();
                activity.setIsLoadingPdf(false);
            }

            @Override
            public void onQueued(@NonNull Download download, boolean b) {

            }

            @Override
            public void onRemoved(@NonNull Download download) {

            }

            @Override
            public void onStarted(@NonNull Download download, @NonNull List<? extends DownloadBlock> list, int i) {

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
        Methods.slideRight(DocumentFileViewer.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The plain copy must not outlive the screen.
        if (viewFile != null && viewFile.exists()){
            viewFile.delete();
        }
    }
}
