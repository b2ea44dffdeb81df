package esw.raoatech.learnerkia.Adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.Interface.FileClickListener;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.databinding.ModuleFileItemBinding;
import esw.raoatech.learnerkia.model.ProgramModuleFile;

import java.util.List;

/**
 * Lists module files, labelling each row with the module name plus its 1-based position.
 */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {

    private LayoutInflater layoutInflater; //Layout inflater
    private List<ProgramModuleFile> fileList; //File list
    private FileClickListener listener; //File listener

    class FileViewHolder extends RecyclerView.ViewHolder {

        private ModuleFileItemBinding binding; //File item binding

        //File view holder constructor
        public FileViewHolder(ModuleFileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        //Bind file data
        public void bindFile(ProgramModuleFile file,int position) {

            // Example: module "Intro" at position 0 becomes "Intro 1". The label follows list
            // position, so it changes if the list is reordered and rebound.
            binding.setFileName( file.getModule() + " " + (position+1) ); //Set file name
            binding.executePendingBindings(); //Execute pending bindings

            // The extension object must be non-null. A null extension string falls back to the
            // document icon. Matching is case-sensitive, so "PDF" or "png" get the document icon
            // as well.
            if( file.getExtension().getExtension() !=null ){
                switch ( file.getExtension().getExtension() ){
                    case "doc":
                    case "docs":
                    case "docx":
                    case "pdf":
                        binding.fileType.setImageResource( R.drawable.ic_document_file ); //Set image resource
                        break;
                    case "mp3":
                        binding.fileType.setImageResource( R.drawable.ic_audio_file ); //Set image resource
                        break;
                    case "mp4":
                    case "mkv":
                        binding.fileType.setImageResource( R.drawable.ic_video_file ); //Set image resource
                        break;
                    default:
                        binding.fileType.setImageResource( R.drawable.ic_document_file ); //Set image resource
                }
            }
            else
                binding.fileType.setImageResource( R.drawable.ic_document_file ); //Set image resource

            // The listener receives the same label shown in the row, read back from the binding.
            binding.getRoot().setOnClickListener( v -> listener.onFileClicked(file, binding.getFileName()) ); //File clicked listener
        }
    }

    //File adapter constructor
    public FileAdapter(List< ProgramModuleFile > fileList, FileClickListener listener) {
        this.fileList = fileList;
        this.listener = listener;
    }

    //Oncreate view holder
    @Override public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Created once from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from( parent.getContext() ); //Set layout inflater
        }

        ModuleFileItemBinding binding = DataBindingUtil.inflate( layoutInflater, R.layout.module_file_item, parent, false ); //File item binding
        return new FileViewHolder(binding); //Return file view holder
    }

    //On bind view holder
    @Override public void onBindViewHolder(FileViewHolder holder, int position) {
        holder.bindFile(fileList.get(position), position); //Bind file data with click listener
    }

    //Get item count
    @Override public int getItemCount() {
        return fileList.size(); //Get size of file list
    }
}
