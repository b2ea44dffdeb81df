package esw.raoatech.learnerkia.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.Document;

import java.util.List;

/**
 * Inflates one document_item row per Document and shows its title. A tap on the title shows a
 * short toast.
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {

    private Activity activity; //Activity
    private Context ctx; //Context
    private List<Document> documentList; //Document list

    //Document view holder class
    public class DocumentViewHolder extends RecyclerView.ViewHolder {
        public TextView documentTitle,downloadDocument; //Document title and download widgets

        public DocumentViewHolder(View documentView) {
            super( documentView );

            //Get view by id
            documentTitle = documentView.findViewById( R.id.documentTitle );
            downloadDocument = documentView.findViewById( R.id.downloadDocument );
        }
    }

    //Document adapter constructor
    public DocumentAdapter(Activity activity, Context context, List<Document> documentList) {
        this.activity = activity;
        this.ctx = context;
        this.documentList = documentList;
    }

    //On create view holder
    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View documentView = LayoutInflater.from( ctx ).inflate( R.layout.document_item, parent, false ); //Document view
        return new DocumentViewHolder( documentView ); //Return document view holder
    }

    //On bind view holder
    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        // The title listener is set again on every bind, so a recycled holder never keeps an
        // earlier row's handler.
        final Document document = documentList.get( position ); //Get document from document list
        holder.documentTitle.setText( document.getDocument_title() ); //Set document title

        //Listen to on click event of document title
        holder.documentTitle.setOnClickListener( v -> {
            Toast.makeText( ctx, "In Dev", Toast.LENGTH_SHORT ).show(); //Display message w/ toast
        } );
    }

    //Get item count
    @Override
    public int getItemCount() {
        // The caller's list is held by reference, so changes show only after a notify call.
        return documentList.size(); //Return number of documents
    }
}
