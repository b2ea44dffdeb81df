/*
 * Shows a program's modules as rows in a RecyclerView, each bound to its ProgramModule through
 * data binding. Tapping a row flips its expanded flag and fills a nested list of the module's
 * files through a FileAdapter. The row's holder is passed to that FileAdapter as its
 * FileClickListener, so file taps come back to onFileClicked. onFileClicked picks a viewer
 * activity from the file extension, starts it with the program, file name and file as extras, then
 * runs Methods.slideLeft on the stored activity.
 */
package esw.raoatech.learnerkia.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.Interface.FileClickListener;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.databinding.ModuleItemBinding;
import esw.raoatech.learnerkia.fileviewers.AudioFilePlayer;
import esw.raoatech.learnerkia.fileviewers.DocumentFileViewer;
import esw.raoatech.learnerkia.fileviewers.VideoFilePlayer;
import esw.raoatech.learnerkia.model.Program;
import esw.raoatech.learnerkia.model.ProgramModule;
import esw.raoatech.learnerkia.model.ProgramModuleFile;

import java.util.ArrayList;
import java.util.List;

public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ModuleViewHolder> {

    private LayoutInflater layoutInflater;
    private List<ProgramModule> moduleList;
    private Context context;
    private Activity activity;
    private Program currentProgram;

    /**
     * context is used to build and start viewer intents, and activity only for the slide
     * animation, so both must stay valid while the list is on screen.
     */
    public ModuleAdapter(List<ProgramModule> moduleList,Context context, Activity activity, Program currentProgram) {
        this.moduleList = moduleList;
        this.context = context;
        this.activity = activity;
        this.currentProgram = currentProgram;
    }

    @NonNull
    @Override
    public ModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is made once from the first parent's context and reused for every later
        // row.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        ModuleItemBinding moduleItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.module_item, parent, false);
        return new ModuleViewHolder(moduleItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleViewHolder holder, int position) {
        holder.bindModule(moduleList.get(position));
    }

    @Override
    public int getItemCount() {
        return moduleList.size();
    }

    class ModuleViewHolder extends RecyclerView.ViewHolder implements FileClickListener{

        private ModuleItemBinding binding;

        public ModuleViewHolder(@NonNull ModuleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindModule(ProgramModule module){
            binding.setCurrentModule(module);
            // executePendingBindings applies the new module at once, so a recycled row never shows
            // the previous module's data for a frame.
            binding.executePendingBindings();

            // Every bind starts the row collapsed, with its description cut to three lines,
            // whatever state the recycled view had.
            binding.setIsExpanded(false);
            binding.readMore.setText("Read More");
            binding.moduleDescription.setMaxLines(3);
            binding.moduleDescription.setEllipsize(TextUtils.TruncateAt.END);

            binding.readMore.setOnClickListener(view -> {
                // The toggle state lives in the button's own label, so the literal here must match
                // the ones set above and below or the toggle stops working.
                if (binding.readMore.getText().toString().equals("Read More")){
                    binding.readMore.setText("Read Less");
                    // Integer.MAX_VALUE removes the line limit, and a null ellipsize drops the
                    // trailing ellipsis.
                    binding.moduleDescription.setMaxLines(Integer.MAX_VALUE);
                    binding.moduleDescription.setEllipsize(null);
                } else {
                    binding.readMore.setText("Read More");
                    binding.moduleDescription.setMaxLines(3);
                    binding.moduleDescription.setEllipsize(TextUtils.TruncateAt.END);
                }
            });



            // Each tap, whether it expands or collapses the row, builds a new FileAdapter from the
            // module's current files, replacing the one attached before.
            binding.getRoot().setOnClickListener(view -> {
                binding.setIsExpanded(!binding.getIsExpanded());
                binding.filesRecycler.setHasFixedSize(true);
                List<ProgramModuleFile> fileList = new ArrayList<>();
                FileAdapter fileAdapter = new FileAdapter(fileList,this);
                binding.filesRecycler.setAdapter(fileAdapter);
                // The files are added after the adapter is attached, so notifyDataSetChanged is
                // what makes them appear.
                fileList.addAll(module.getFiles());
                fileAdapter.notifyDataSetChanged();
            });
        }

        @Override
        public void onFileClicked(ProgramModuleFile moduleFile,String fileName) {
            // Files with a null extension string are ignored. Matching is exact and
            // case-sensitive: "pdf" opens DocumentFileViewer, "mkv" opens VideoFilePlayer, and
            // "PDF" or "wav" leaves viewerIntent null.
            if (moduleFile.getExtension().getExtension() != null){

                Intent viewerIntent = null;

                if (moduleFile.getExtension().getExtension().equals("docx") || moduleFile.getExtension().getExtension().equals("docs") || moduleFile.getExtension().getExtension().equals("doc") || moduleFile.getExtension().getExtension().equals("pdf")){
                    viewerIntent = new Intent(context, DocumentFileViewer.class);

                } else if (moduleFile.getExtension().getExtension().equals("mp4") || moduleFile.getExtension().getExtension().equals("mkv")){
                    viewerIntent = new Intent(context, VideoFilePlayer.class);

                }  else if (moduleFile.getExtension().getExtension().equals("mp3")){
                    viewerIntent = new Intent(context, AudioFilePlayer.class);
                }

                // No viewer for this file type
                if (viewerIntent == null) return;

                // Putting Program and ProgramModuleFile in an Intent requires them to be
                // Serializable or Parcelable, and the viewer reads them back under these same
                // keys.
                viewerIntent.putExtra("ProgramData",currentProgram);
                viewerIntent.putExtra("FileName",fileName);
                viewerIntent.putExtra("FileData",moduleFile);
                context.startActivity(viewerIntent);
                // The transition is applied to the stored activity right after the start call.
                Methods.slideLeft(activity);
            }
        }
    }
}
