package esw.raoatech.learnerkia.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.Interface.DownloadClickListener;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.databinding.DownloadItemBinding;
import esw.raoatech.learnerkia.model.OfflineFile;

import java.util.List;

/**
 * Shows one download_item row per OfflineFile. Icon and tint depend on the file type, and taps go
 * to the DownloadClickListener.
 */
public class DownloadAdapter extends RecyclerView.Adapter< DownloadAdapter.DownloadViewHolder > {

    private List< OfflineFile > downloadList; //Download list
    private LayoutInflater layoutInflater; //Layout inflater
    private DownloadClickListener listener; //Download click listener
    private Context context; //Context

    class DownloadViewHolder extends RecyclerView.ViewHolder {

        private DownloadItemBinding binding; //Download item binding

        //Download view holder constructor
        public DownloadViewHolder(DownloadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        //Bind download data
        public void bindDownload(OfflineFile download) {
            binding.setCurrentDownload( download ); //Set download
            binding.executePendingBindings(); //Execute pending bindings

            // A null type throws NullPointerException in a String switch. Matching is exact and
            // case-sensitive. Any other value matches no case, so the icon keeps whatever the
            // layout or a previous recycled binding left.
            switch ( download.getType() ){
                case "Document":
                    binding.downloadType.setImageResource(R.drawable.ic_document_file); //Set image resource
                    // Colours are resolved with the context passed to the constructor.
                    binding.downloadType.setColorFilter(ContextCompat.getColor(context, R.color.errorColor)); //Set color filter
                    break;
                case "Audio":
                    binding.downloadType.setImageResource(R.drawable.ic_audio_file); //Set image resource
                    binding.downloadType.setColorFilter(ContextCompat.getColor(context, R.color.successGreen)); //Set color filter
                    break;
                case "Video":
                    binding.downloadType.setImageResource(R.drawable.ic_video_file); //Set image resource
                    binding.downloadType.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary)); //Set color filter
                    break;
            }

            // Set on every bind, so a recycled holder reports its current OfflineFile.
            binding.getRoot().setOnClickListener( v -> listener.onDownloadClicked(download) ); //Download clicked
        }
    }

    //Download adapter constructor
    public DownloadAdapter(List< OfflineFile > downloadList, DownloadClickListener listener, Context context) {
        this.downloadList = downloadList;
        this.listener = listener;
        this.context = context;
    }

    //Oncreate view holder
    @Override public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Created once from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from( parent.getContext() ); //Set layout inflater
        }

        DownloadItemBinding binding = DataBindingUtil.inflate( layoutInflater, R.layout.download_item, parent, false ); //Download item binding
        return new DownloadViewHolder(binding); //Return download view holder
    }

    //On bind view holder
    @Override public void onBindViewHolder(DownloadViewHolder holder, int position) {
        holder.bindDownload(downloadList.get(position)); //Bind download data with clicklistener
    }

    //Get item count
    @Override public int getItemCount() {
        return downloadList.size(); //Get size of download list
    }
}
