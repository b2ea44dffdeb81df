/*
 * Shows a list of Program items as program_list_item rows through data binding. Each bind sets the
 * row's program variable, flushes the bindings at once and forwards row clicks with that program
 * to the ProgramClickListener. One LayoutInflater is created from the first parent's context and
 * reused for later rows.
 */
package esw.raoatech.learnerkia.Adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.Interface.ProgramClickListener;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.databinding.ProgramListItemBinding;
import esw.raoatech.learnerkia.model.Program;

import java.util.List;

public class ProgramListAdapter extends RecyclerView.Adapter<ProgramListAdapter.ProgramViewHolder> {

    private List<Program> programList;
    private LayoutInflater layoutInflater;
    private ProgramClickListener listener;

    public ProgramListAdapter(List<Program> programList, ProgramClickListener listener) {
        this.programList = programList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Created lazily from the first parent's context and reused for every later row.
        if(layoutInflater == null){
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        // Not attached to the parent here because RecyclerView attaches the row itself.
        ProgramListItemBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.program_list_item,
                parent,
                false);

        return new ProgramViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramViewHolder holder, int position) {

        // position indexes the caller's list directly, which the adapter holds without copying.
        Program currentProgram = programList.get(position);
        holder.bindProgram(currentProgram);

    }

    @Override
    public int getItemCount() {
        return programList.size();
    }

    /**
     * Non-static so the click lambda can reach the adapter's listener.
     */
    class ProgramViewHolder extends RecyclerView.ViewHolder {

        private ProgramListItemBinding binding;

        public ProgramViewHolder(ProgramListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindProgram(Program program){
            binding.setCurrentProgram(program);
            // Runs the pending bindings now so a recycled row shows the new program before it is
            // drawn.
            binding.executePendingBindings();

            // Reset on every bind so a recycled row reports the program it currently shows.
            binding.getRoot().setOnClickListener(v -> listener.onProgramClicked(program));
        }
    }

}
