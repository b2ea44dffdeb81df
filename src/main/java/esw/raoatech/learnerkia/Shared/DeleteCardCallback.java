/*
 * Handles the outcome of the delete-card request that PaymentMethods sends, working directly on
 * that activity's package-visible dialog, card list and adapter. Every outcome first dismisses
 * theDialog, which by then holds the loading dialog, and then either removes the card from the
 * list or opens an error dialog.
 */
package esw.raoatech.learnerkia.Shared;

import android.widget.Toast;

import esw.raoatech.learnerkia.model.Card;
import esw.raoatech.learnerkia.responses.DeleteCardResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeleteCardCallback implements Callback<DeleteCardResponse> {
    final PaymentMethods paymentMethods;

    final Card card;

    DeleteCardCallback(PaymentMethods paymentMethods, Card card) {
        this.paymentMethods = paymentMethods;
        this.card = card;
    }

    @Override
    public void onResponse(Call<DeleteCardResponse> call, Response<DeleteCardResponse> response) {
        try {

            // Codes 200 to 205 inclusive count as success, so 204 is handled here and 206 falls
            // through to the error branch.
            if (response.code() >= 200 && response.code() <= 205) {
                paymentMethods.theDialog.dismiss();

                DeleteCardResponse deleteCardResponse = response.body();

                // The body can be null, for example on a 204 reply, so a fixed message is shown
                // instead.
                Toast.makeText(paymentMethods, deleteCardResponse != null ? deleteCardResponse.getData() : "Card deleted successfully.", Toast.LENGTH_SHORT).show();

                paymentMethods.cardList.remove(card);

                paymentMethods.adapter.notifyDataSetChanged();

            } else {
                paymentMethods.theDialog.dismiss();
                // An error body that isn't JSON makes the JSONObject constructor throw, and the
                // catch below then shows the exception message instead.
                String stringResponse = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(stringResponse);

                paymentMethods.showInfoDialog("Error", jsonObject.toString());
            }

        } catch (Exception e) {
            paymentMethods.theDialog.dismiss();

            paymentMethods.showInfoDialog("Error", e.getMessage());
        }
    }

    @Override
    public void onFailure(Call<DeleteCardResponse> call, Throwable t) {
        paymentMethods.theDialog.dismiss();

        paymentMethods.showInfoDialog("Error", t.getMessage());
    }
}
