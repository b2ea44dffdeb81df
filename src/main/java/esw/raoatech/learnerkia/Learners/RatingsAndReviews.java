/*
 * Shows the reviews already carried inside a Program passed in the launching Intent, and lets the
 * learner post a star rating with review text. onCreate reads the API token and user from Paper
 * storage and the Program extra, then initialize binds the program to the layout and fills an
 * adapter-backed list from the program's own reviews, with no network call for listing. Posting
 * goes through a bottom dialog whose submit handler checks the text and rating, then sends them
 * with a Bearer token through Retrofit. Every outcome of that call makes the dialog cancelable
 * again and reports through a toast or an info dialog. showInfoDialog and onBackPressed share
 * theDialog and isDialogShowing, so leaving the screen closes an open info dialog first.
 */
package esw.raoatech.learnerkia.Learners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import esw.raoatech.learnerkia.Adapters.ReviewAdapter;
import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.databinding.ActivityRatingsAndReviewsBinding;
import esw.raoatech.learnerkia.databinding.AddReviewDialogBinding;
import esw.raoatech.learnerkia.model.Program;
import esw.raoatech.learnerkia.model.ProgramReview;
import esw.raoatech.learnerkia.model.User;
import esw.raoatech.learnerkia.responses.PostReviewResponse;

import io.paperdb.Paper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class RatingsAndReviews extends AppCompatActivity {
    private ActivityRatingsAndReviewsBinding activity;
    private String currentApiToken;
    private User currentUser;
    /**
     * Set true by showInfoDialog and cleared by that dialog's cancel and dismiss listeners;
     * onBackPressed reads it to decide whether theDialog must be dismissed.
     */
    private boolean isDialogShowing = false;
    /**
     * Uses the platform AlertDialog, while ratingDialog below uses the AppCompat one, so the full
     * class name is needed here.
     */
    private android.app.AlertDialog theDialog;
    private Program currentProgram;
    private List<ProgramReview> reviewsList = new ArrayList<>();
    private ReviewAdapter adapter;
    private int currentPage = 1;
    private int totalLoaded = 1;
    private int totalAvailable = 1;
    /**
     * Rebuilt on every tap of the add-review button; the submit listener and the network callback
     * reach it through this field to toggle cancelability and dismiss it.
     */
    AlertDialog ratingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_ratings_and_reviews);
        currentApiToken = Paper.book().read("CurrentApiToken");
        currentUser = Paper.book().read("CurrentUserData");
        // The Program must arrive as a Serializable extra under "ReviewsData": getTheReviews
        // dereferences it and its review list, so a missing extra fails there.
        currentProgram = (Program) getIntent().getSerializableExtra("ReviewsData");
        initialize();
    }

    private void initialize() {
        activity.backBtn.setOnClickListener(view -> onBackPressed());
        activity.addReviewBtn.setOnClickListener(view-> showReviewDialog());
        activity.setCurrentProgram(currentProgram);
        loadReviews();
    }

    private void loadReviews() {
        // Tells the RecyclerView that adapter changes do not change its own size.
        activity.reviewRecycler.setHasFixedSize(true);
        reviewsList.clear();
        // The adapter wraps the same reviewsList object, so later addAll calls show up once the
        // adapter is notified.
        adapter = new ReviewAdapter(reviewsList);
        activity.reviewRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        getTheReviews();
    }


    private void getTheReviews() {
        // All reviews come from the Program in one pass with no paging; totalAvailable just
        // records their count.
        totalAvailable = currentProgram.getReview().size();
        reviewsList.addAll(currentProgram.getReview());
        adapter.notifyDataSetChanged();
    }

    private void showReviewDialog() {
        ratingDialog = new AlertDialog.Builder(RatingsAndReviews.this, R.style.DialogTheme).create();
        AddReviewDialogBinding reviewBinding = DataBindingUtil.inflate(LayoutInflater.from(RatingsAndReviews.this), R.layout.add_review_dialog, null, false);
        ratingDialog.setView(reviewBinding.getRoot());
        // Animation, gravity and a transparent background are applied to the created window before
        // show(), so the first appearance already slides up from the bottom.
        ratingDialog.getWindow().getAttributes().windowAnimations = R.style.SlideDialogAnimation;
        ratingDialog.getWindow().setGravity(Gravity.BOTTOM);
        ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Reading the attributes and writing them back pushes the already modified layout params
        // to the window.
        WindowManager.LayoutParams lp = ratingDialog.getWindow().getAttributes();
        ratingDialog.getWindow().setAttributes(lp);
        ratingDialog.show();

        // isLoading starts false and is set true only while the post request is in flight.
        reviewBinding.setIsLoading(false);

        reviewBinding.closeDialog.setOnClickListener(view-> ratingDialog.dismiss());

        reviewBinding.submitBtn.setOnClickListener(view -> {
            // Trimming makes whitespace-only input count as empty.
            final String fullReview = reviewBinding.fullReview.getText().toString().trim();

            if (TextUtils.isEmpty(fullReview)) {
                reviewBinding.fullReview.requestFocus();
                reviewBinding.fullReview.setError("required");
            }
            else if(reviewBinding.reviewRating.getRating() == 0.0f){
                showInfoDialog("Empty", "You cant submit a null rating review. . .");
            }
            else {
                reviewBinding.setIsLoading(true);

                // While the request runs, back and outside touches cannot close the dialog, so the
                // callback still finds it open to restore.
                ratingDialog.setCancelable(false);
                ratingDialog.setCanceledOnTouchOutside(false);

                // The cast truncates any fractional rating, e.g. 3.5 stars is sent as 3.
                int theRating = (int) reviewBinding.reviewRating.getRating();

                // The call runs asynchronously; Retrofit on Android delivers these callbacks on
                // the main thread, so they can touch views directly.
                RetrofitClient.getInstance().getApi().postCourseReview("Bearer "+currentApiToken, theRating, currentProgram.getId(), fullReview).enqueue(new Callback<PostReviewResponse>() {
                    @Override
                    public void onResponse(Call<PostReviewResponse> call, Response<PostReviewResponse> response) {
                        try {
                            // Codes 200 to 205 count as success; anything else, 206 included,
                            // takes the error branch.
                            if (response.code() >= 200 && response.code() <= 205) {
                                reviewBinding.setIsLoading(false);
                                ratingDialog.setCancelable(true);
                                ratingDialog.setCanceledOnTouchOutside(true);
                                PostReviewResponse reviewResponse = response.body();
                                // A null body throws here and ends in the catch below, which shows
                                // the exception message instead.
                                Toast.makeText(RatingsAndReviews.this, reviewResponse.getData(), Toast.LENGTH_SHORT).show();
                                ratingDialog.dismiss();
                            } else {
                                reviewBinding.setIsLoading(false);
                                ratingDialog.setCancelable(true);
                                ratingDialog.setCanceledOnTouchOutside(true);
                                // The error body is expected to be JSON with a "message" key; if
                                // it is not, the JSONException is caught below and its text shown.
                                String msgResponse = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(msgResponse);
                                String msg = jsonObject.getString("message");
                                showInfoDialog("Error", "Error: " + msg);
                            }
                        } catch (Exception e) {
                            // Also catches failures from reading the error body, so the loading
                            // state is reset on every path.
                            reviewBinding.setIsLoading(false);
                            ratingDialog.setCancelable(true);
                            ratingDialog.setCanceledOnTouchOutside(true);
                            showInfoDialog("Error", "Error: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<PostReviewResponse> call, Throwable t) {
                        // Network and conversion failures land here; the dialog stays open so the
                        // user can retry.
                        reviewBinding.setIsLoading(false);
                        ratingDialog.setCancelable(true);
                        ratingDialog.setCanceledOnTouchOutside(true);
                        showInfoDialog("Error", "Error: " + t.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Builds a new dialog on each call and overwrites theDialog, so only the most recent one is
     * tracked for the back handler.
     */
    final void showInfoDialog(String title, String message) {
        isDialogShowing = true;
        theDialog = new android.app.AlertDialog.Builder(this).create();
        View dialogView = getLayoutInflater().inflate(R.layout.general_info_dialog, null);
        TextView dialogTitle =  dialogView.findViewById(R.id.dialogTitle);
        TextView dialogText =  dialogView.findViewById(R.id.dialogText);
        TextView okayBtn =  dialogView.findViewById(R.id.okayBtn);
        theDialog.setView(dialogView);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both listeners clear the flag, whether the dialog closes by cancel (back or outside
        // touch) or by the okay button.
        theDialog.setOnCancelListener(dialogInterface -> isDialogShowing = false);
        theDialog.setOnDismissListener(dialogInterface -> isDialogShowing = false);
        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);
        dialogTitle.setText(title);
        dialogText.setText(message);
        okayBtn.setOnClickListener(view -> theDialog.dismiss());
        theDialog.show();
    }

    @Override
    public void onBackPressed() {
        // The tracked dialog is dismissed before finishing, so its window is not left attached to
        // a finished activity.
        if(isDialogShowing) theDialog.dismiss();
        RatingsAndReviews.this.finish();
        Methods.slideRight(RatingsAndReviews.this);
    }
}
