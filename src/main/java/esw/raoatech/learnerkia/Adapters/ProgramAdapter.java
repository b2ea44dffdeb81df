/*
 * Shows a list of Program items as top_program_item rows through data binding. The view holder
 * sets the row's program variable, flushes the bindings at once, sets the rating bar from the
 * program's ratings and forwards row clicks with that program to the ProgramClickListener. One
 * LayoutInflater is created from the first parent's context and reused for later rows.
 */
package esw.raoatech.learnerkia.Adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.Interface.ProgramClickListener;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.databinding.TopProgramItemBinding;
import esw.raoatech.learnerkia.model.Program;

import java.util.List;

public class ProgramAdapter extends RecyclerView.Adapter<ProgramAdapter.ProgramViewHolder> {

    private List<Program> programList;
    private LayoutInflater layoutInflater;
    private ProgramClickListener listener;

    public ProgramAdapter(List<Program> programList, ProgramClickListener listener) {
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
        TopProgramItemBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.top_program_item,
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

        private TopProgramItemBinding binding;

        public ProgramViewHolder(TopProgramItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindProgram(Program program){
            binding.setCurrentProgram(program);
            // Runs the pending bindings now instead of on the next frame, so a recycled row never
            // briefly shows the previous program.
            binding.executePendingBindings();
            // The rating bar is set directly from the program's ratings after the bound values are
            // applied.
            binding.courseRating.setRating(program.getRatings());

            // Reset on every bind so a recycled row reports the program it currently shows.
            binding.getRoot().setOnClickListener(v -> listener.onProgramClicked(program));
        }
    }
}
