/*
 * Lists files saved for offline use and opens each one in a viewer chosen by its type.
 * onCreateView builds the OfflineFileViewModel and adapter, then getDownloads reads the saved
 * files on a worker thread and fills the list on the UI thread. A tap sends the chosen OfflineFile
 * to the video, audio or document viewer as an intent extra.
 */
package esw.raoatech.learnerkia.Learners.DashboardFragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import esw.raoatech.learnerkia.Adapters.DownloadAdapter;
import esw.raoatech.learnerkia.Interface.DownloadClickListener;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.ViewModels.OfflineFileViewModel;
import esw.raoatech.learnerkia.databinding.FragmentDocumentsBinding;
import esw.raoatech.learnerkia.fileviewers.OfflineAudioFilePlayer;
import esw.raoatech.learnerkia.fileviewers.OfflineDocumentViewer;
import esw.raoatech.learnerkia.fileviewers.OfflineVideoViewer;
import esw.raoatech.learnerkia.model.OfflineFile;
import esw.raoatech.learnerkia.model.User;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class Documents extends Fragment implements DownloadClickListener {

    private FragmentDocumentsBinding fragment;
    private String currentApiToken;
    private User currentUser;
    private Activity activity;
    private Context context;
    private DownloadAdapter adapter;
    private List<OfflineFile> downloadList = new ArrayList<>();
    private OfflineFileViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragment = DataBindingUtil.inflate(inflater, R.layout.fragment_documents, container, false);
        context = getContext();
        activity = getActivity();
        currentUser = Paper.book().read("CurrentUserData");
        currentApiToken = Paper.book().read("CurrentApiToken");
        initialize();
        return fragment.getRoot();
    }

    private void initialize() {
        loadDownloads();
    }

    private void loadDownloads() {
        fragment.downloadsRecycler.setHasFixedSize(true);
        // Scoped to this fragment and created before getDownloads, which calls it from the worker
        // thread.
        viewModel = new ViewModelProvider(this).get(OfflineFileViewModel.class);
        // The adapter is built on downloadList, which getDownloads empties and refills in place
        // before notifying.
        adapter = new DownloadAdapter(downloadList, this, context);
        fragment.downloadsRecycler.setAdapter(adapter);
        getDownloads();
    }

    private void getDownloads() {

        // The list is cleared on the calling thread before the loaded files are added to it.
        downloadList.clear();

        // getOfflineFiles runs on a worker thread. The list the adapter reads is changed, and the
        // adapter notified, back on the UI thread.
        new Thread(() -> {

            List<OfflineFile> savedDownloads = viewModel.getOfflineFiles();

            // Uses the activity captured in onCreateView to get back onto the UI thread before
            // touching the list or adapter.
            activity.runOnUiThread(() -> {
                for(OfflineFile savedDownload : savedDownloads) {

                    // contains uses OfflineFile.equals, so a file matching one already listed by
                    // that test is skipped.
                    if(!downloadList.contains(savedDownload)) {
                        // only add a download that does not exist
                        downloadList.add(savedDownload);
                    }
                }

                // The whole list is redrawn, since the count and positions of the added files are
                // not tracked.
                adapter.notifyDataSetChanged();
            });

        }).start();
    }

    @Override
    public void onDownloadClicked(OfflineFile item) {

        Intent intent = null;

        // The type string picks the viewer. Any type other than "Video", "Audio" or "Document"
        // leaves intent null, so putExtra below throws NullPointerException, and a null type
        // throws at this equals.
        if(item.getType().equals("Video")) {
            intent = new Intent(context, OfflineVideoViewer.class);
        } else if(item.getType().equals("Audio")) {
            intent = new Intent(context, OfflineAudioFilePlayer.class);
        } else if(item.getType().equals("Document")) {
            intent = new Intent(context, OfflineDocumentViewer.class);
        }

        // The whole OfflineFile travels as the "FileData" extra, so it must be Serializable or
        // Parcelable for putExtra to accept it.
        intent.putExtra("FileData", item);
        startActivity(intent);
        Methods.slideLeft(activity);
    }
}
