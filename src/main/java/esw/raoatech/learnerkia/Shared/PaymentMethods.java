/*
 * Shows the signed-in user's saved cards in a paged list and lets them add or delete cards.
 * onCreate reads the API token from Paper storage, then initialize wires the buttons and loadCards
 * sets up the recycler, the view model and a scroll listener. That listener asks for the next page
 * of 10 cards whenever the list hits its bottom. getTheCards appends each page to cardList and
 * notifies the adapter. Deleting goes from a confirm dialog to a loading dialog to
 * DeleteCardCallback, which edits cardList and closes theDialog.
 */
package esw.raoatech.learnerkia.Shared;

import static esw.raoatech.learnerkia.Util.Common.CURRENT_API_TOKEN;
import static esw.raoatech.learnerkia.Util.Common.CURRENT_USER;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.Adapters.CardAdapter;
import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.ViewModels.CardViewModel;
import esw.raoatech.learnerkia.databinding.ActivityPaymentMethodsBinding;
import esw.raoatech.learnerkia.model.Card;
import esw.raoatech.learnerkia.model.User;
import esw.raoatech.learnerkia.responses.DeleteCardResponse;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PaymentMethods extends AppCompatActivity {
    private ActivityPaymentMethodsBinding activity;

    private boolean isDialogShowing = false;
    /**
     * Holds whichever of the info, loading or choice dialogs was built last, since each show
     * method replaces it. DeleteCardCallback and onBackPressed dismiss whatever it currently
     * points to.
     */
    AlertDialog theDialog;

    private String currentApiToken;

    private User currentUser;

    private CardViewModel viewModel;

    /**
     * Handed to the adapter; every change made here or in DeleteCardCallback is followed by a
     * notify call on that adapter.
     */
    List<Card> cardList = new ArrayList<>();
    CardAdapter adapter;

    /**
     * currentPage is the 1-based page sent to the server. totalLoaded starts at 1 and becomes the
     * list size just before each append, so it is 0 after the first page. toggleLoading relies on
     * this value to choose the full-screen indicator first and the load-more indicator after that.
     */
    private int currentPage = 1, totalLoaded = 1, totalAvailable = 1;

    /**
     * Stops the scroll listener from starting a second page request while one is still pending.
     */
    private boolean isFetching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_payment_methods);

        // Sent as a Bearer token with both the card-list and delete requests.
        currentApiToken = Paper.book().read(CURRENT_API_TOKEN);

        currentUser = Paper.book().read(CURRENT_USER);

        initialize();
    }

    private void initialize() {
        activity.backBtn.setOnClickListener(v -> onBackPressed());

        activity.addCardBtn.setOnClickListener(v -> {
            startActivity(new Intent(PaymentMethods.this, AddPaymentMethod.class));
            Methods.slideLeft(PaymentMethods.this);
        });

        loadCards();
    }

    private void loadCards(){
        activity.cardRecycler.setHasFixedSize(true);

        cardList.clear();

        // ViewModelProvider hands back the same CardViewModel for this activity across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(CardViewModel.class);

        adapter = new CardAdapter(cardList, PaymentMethods.this, this);

        activity.cardRecycler.setAdapter(adapter);

        activity.cardRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Load the next page once the list can't scroll further down, while fewer cards are
                // shown than the server's total and no page request is still out
                if (!activity.cardRecycler.canScrollVertically(1)) {
                    if (!isFetching && cardList.size() < totalAvailable){
                        currentPage++;

                        getTheCards();
                    }
                }
            }
        });

        getTheCards();
    }

    private void getTheCards(){
        isFetching = true;
        toggleLoading();

        // Each call observes a fresh LiveData for one page of 10. For example, with a server total
        // of 25, pages 1, 2 and 3 load; after that cardList.size() is no longer below 25, so
        // scrolling requests nothing more.
        viewModel.getSavedCards("Bearer " + currentApiToken, currentPage, 10).observe(PaymentMethods.this, response -> {
            isFetching = false;
            toggleLoading();

            if (response != null){
                // The total is updated even when a page has no data, which keeps the scroll check
                // current.
                totalAvailable = response.getTotal();

                if (response.getData() != null){
                    // The old size is the start of the inserted range, so only the new rows are
                    // redrawn.
                    totalLoaded = cardList.size();
                    cardList.addAll(response.getData());
                    adapter.notifyItemRangeInserted(totalLoaded, response.getData().size());
                }
            }
        });
    }

    /**
     * Flips the indicator rather than setting it. The calls must come in pairs, one before the
     * request and one in the observer. A null binding value counts as off, so the first call turns
     * the indicator on.
     */
    private void toggleLoading(){
        if (totalLoaded == 1){

            // This is for mainly our loading display
            if (activity.getIsLoading() != null && activity.getIsLoading()) {
                activity.setIsLoading(false);
            } else {
                activity.setIsLoading(true);
            }
        } else {

            // This is for mainly pagination
            if (activity.getIsLoadingMore() != null && activity.getIsLoadingMore()) {
                activity.setIsLoadingMore(false);
            } else {
                activity.setIsLoadingMore(true);
            }
        }
    }

    /**
     * Only asks for confirmation; the request itself is sent from the positive button of the
     * choice dialog.
     */
    public void deleteCard(Card card){
        showChoiceDialog("Delete Card!", "Are you sure you want to delete this card?", "Yes", "No", card);
    }

    /**
     * Package-visible because DeleteCardCallback uses it to report errors.
     */
    final void showInfoDialog(String title, String text) {
        isDialogShowing = true;

        theDialog = new AlertDialog.Builder(PaymentMethods.this).create();
        View dialogView = getLayoutInflater().inflate(R.layout.general_info_dialog, null);

        TextView dialogTitle = dialogView.findViewById(R.id.dialogTitle);
        TextView dialogText = dialogView.findViewById(R.id.dialogText);
        TextView okayBtn = dialogView.findViewById(R.id.okayBtn);

        theDialog.setView(dialogView);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialog -> isDialogShowing = false);
        theDialog.setOnDismissListener(dialog -> isDialogShowing = false);
        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);

        dialogTitle.setText(title);

        dialogText.setText(text);

        okayBtn.setOnClickListener(v -> {
            theDialog.dismiss();
        });

        theDialog.show();
    }

    /**
     * Neither the back key nor an outside touch cancels this dialog, so it stays up until the
     * delete callback dismisses it.
     */
    private void showLoadingDialog(String text) {
        isDialogShowing = true;

        theDialog = new AlertDialog.Builder(PaymentMethods.this).create();
        final View dialogView = getLayoutInflater().inflate(R.layout.general_loading_dialog, null);

        TextView dialogText = dialogView.findViewById(R.id.dialogText);

        theDialog.setView(dialogView);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialog -> {isDialogShowing = false;});
        theDialog.setOnDismissListener(dialog -> {isDialogShowing = false;});
        theDialog.setCancelable(false);
        theDialog.setCanceledOnTouchOutside(false);

        dialogText.setText(text);

        theDialog.show();
    }

    private void showChoiceDialog(String title, String text, String positiveBtnText, String negativeBtnText, Card card) {
        isDialogShowing = true;

        theDialog = new AlertDialog.Builder(PaymentMethods.this).create();
        View dialogView = getLayoutInflater().inflate(R.layout.general_choice_dialog, null);

        TextView dialogTitle = dialogView.findViewById(R.id.dialogTitle);
        TextView dialogText = dialogView.findViewById(R.id.dialogText);
        TextView negativeBtn = dialogView.findViewById(R.id.negativeBtn);
        TextView positiveBtn = dialogView.findViewById(R.id.positiveBtn);

        theDialog.setView(dialogView);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialog -> isDialogShowing = false);
        theDialog.setOnDismissListener(dialog -> isDialogShowing = false);
        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);

        dialogTitle.setText(title);

        dialogText.setText(text);

        negativeBtn.setText(negativeBtnText);

        positiveBtn.setText(positiveBtnText);

        negativeBtn.setOnClickListener(v -> {
            theDialog.dismiss();
        });

        // The choice dialog is closed and the loading dialog shown before the request is queued.
        // theDialog then points at the loading dialog, and that is the one the callback dismisses.
        positiveBtn.setOnClickListener(v -> {
            theDialog.dismiss();

            showLoadingDialog("Deleting card . . .");

            Call<DeleteCardResponse> deleteCardCall = RetrofitClient.getInstance().getApi().deleteCard("Bearer " + currentApiToken, card.getId());

            deleteCardCall.enqueue(new DeleteCardCallback(this, card));
        });

        theDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Closes any open dialog before the activity finishes, so no dialog window outlives it.
        if (isDialogShowing){
            theDialog.dismiss();
        }

        finish();
        Methods.slideRight(this);
    }
}
