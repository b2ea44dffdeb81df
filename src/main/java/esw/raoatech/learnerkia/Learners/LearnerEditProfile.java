/*
 * Lets a learner edit the profile stored on the device and send it to the server. onCreate reads
 * the saved user and API token from Paper before anything else, because every filling step reads
 * currentUser. Spinner listeners write selectedGender, selectedCountry and selectedState, and
 * validate reads them; picking a country triggers a states fetch for that country. The camera and
 * gallery paths both feed a square crop whose result lands in avatarUri, which updateProfile
 * copies to a local file and sends as a multipart form together with the text fields. theDialog
 * always holds the most recently created loading or info dialog, and network callbacks and back
 * presses dismiss it.
 */
package esw.raoatech.learnerkia.Learners;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;

import esw.raoatech.learnerkia.Api.CountryRetrofitClient;
import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.Interface.UploadCallbacks;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Uploads.ProgressRequestBody;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.databinding.ActivityLearnerEditProfileBinding;
import esw.raoatech.learnerkia.model.Country;
import esw.raoatech.learnerkia.model.State;
import esw.raoatech.learnerkia.model.User;
import esw.raoatech.learnerkia.responses.FetchCountriesResponse;
import esw.raoatech.learnerkia.responses.GetStatesResponse;
import esw.raoatech.learnerkia.responses.UpdateProfileResponse;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearnerEditProfile extends AppCompatActivity implements UploadCallbacks {

    /**
     * Generated binding for the layout; all views and bound variables are reached through it.
     */
    private ActivityLearnerEditProfileBinding activity;
    /**
     * Read once from Paper in onCreate; its saved gender, country and state seed the spinners, and
     * its id names the local avatar copy.
     */
    private User currentUser;
    /**
     * Sent as a Bearer token in the update request header.
     */
    private String currentApiToken;
    private AlertDialog pickerDialog;
    /**
     * Holds the camera output URI while the camera runs, then the cropped image URI; a non-null
     * value makes updateProfile attach an image part.
     */
    private Uri avatarUri;
    /**
     * Set true whenever theDialog is shown and false by its cancel and dismiss listeners;
     * onBackPressed reads it to decide whether to dismiss.
     */
    private boolean isDialogShowing = false;
    /**
     * Replaced by each call to showLoadingDialog or showInfoDialog, so it always refers to the
     * latest of those dialogs.
     */
    private android.app.AlertDialog theDialog;
    /**
     * An empty string means nothing chosen yet; these values are sent as they are, so an untouched
     * spinner sends an empty field.
     */
    private String selectedGender = "", selectedCountry = "", selectedState = "";
    /**
     * Starts at the current date and keeps the last picked date, so the picker reopens on it.
     */
    private Calendar myCalendar = Calendar.getInstance();
    /**
     * Request code for the runtime permission request made by checkPermission.
     */
    private static final int VERIFY_PERMISSIONS_REQUEST = 757;
    /**
     * Used both for the camera intent result and as a permission branch; distinct values let
     * onActivityResult tell camera, gallery and crop results apart.
     */
    private static final int CAMERA_REQUEST_CODE = 671;
    private static final int GALLERY_REQUEST_CODE = 672;
    private int progress = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(LearnerEditProfile.this, R.layout.activity_learner_edit_profile);
        // Both reads must finish before initUI, since setData and the populate methods dereference
        // currentUser right away.
        currentApiToken = Paper.book().read("CurrentApiToken");
        currentUser = Paper.book().read("CurrentUserData");
        initUI();
    }

    private void initUI() {
        // The states flag starts false and is set true only once a state list has arrived.
        activity.setIsStatesLoaded(false);
        setData();
        populateGender();
        populateCountry();
        activity.dobLayout.setOnClickListener(v -> {
            // The picked date goes into myCalendar and is shown as dd-MM-yyyy. DatePickerDialog
            // months are zero-based like Calendar.MONTH, so picking 5 March 2001 passes month 2
            // and shows "05-03-2001".
            DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                activity.userDob.setText(sdf.format(myCalendar.getTime()));
            };
            // The picker opens on myCalendar's values, which are today on first use rather than
            // the stored date of birth.
            new DatePickerDialog(LearnerEditProfile.this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        // The source picker opens only after the permission check passes, either at once or from
        // the permission result.
        activity.changeAvatar.setOnClickListener(view -> checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, VERIFY_PERMISSIONS_REQUEST));
        activity.backBtn.setOnClickListener(view -> onBackPressed());
        activity.updateBtn.setOnClickListener(view -> validate());
    }

    private void setData() {
        // Copies the stored values into binding variables; a null phone becomes an empty string,
        // and String.valueOf turns a non-null phone into text.
        activity.setCurrentAvatar(currentUser.getImage());
        activity.setCurrentFirstName(currentUser.getFirstname());
        activity.setCurrentLastName(currentUser.getLastname());
        activity.setCurrentDob(currentUser.getDob());
        activity.setUserPhoneText(currentUser.getPhone() == null ? "" : String.valueOf(currentUser.getPhone()));
    }

    private void populateGender() {
        List<String> genderLabel = new ArrayList<>();
        // With no saved gender the list is the placeholder "Gender", then Male and Female.
        // Otherwise the saved value goes first so the spinner opens on it, and Male or Female is
        // added only if it is not already there: a saved "Female" gives ["Female","Male"], and a
        // saved "Other" gives ["Other","Male","Female"].
        if (TextUtils.isEmpty(currentUser.getGender())) {
            genderLabel.add(0, "Gender");
            genderLabel.add("Male");
            genderLabel.add("Female");
        } else {
            selectedGender = currentUser.getGender();
            genderLabel.add(0, selectedGender);
            if (!genderLabel.contains("Male")) genderLabel.add("Male");
            if (!genderLabel.contains("Female")) genderLabel.add("Female");
        }
        ArrayAdapter<String> dataAdapterGender = new ArrayAdapter<>(LearnerEditProfile.this, R.layout.custom_spinner_list_item, genderLabel);
        dataAdapterGender.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        activity.genderSpinner.setAdapter(dataAdapterGender);
        dataAdapterGender.notifyDataSetChanged();
        activity.genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // The placeholder is ignored, so selectedGender stays empty if the user never
                // makes a choice.
                if (!arg0.getItemAtPosition(position).toString().equals("Gender") && !arg0.getItemAtPosition(position).toString().equals(selectedGender)) {
                    selectedGender = arg0.getItemAtPosition(position).toString();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    private void populateCountry() {
        List<String> worldCountry = new ArrayList<>();
        ArrayAdapter<String> dataAdapterCountry = new ArrayAdapter<>(LearnerEditProfile.this, R.layout.custom_spinner_list_item, worldCountry);
        dataAdapterCountry.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        // Index 0 holds either the placeholder or the saved country. With a saved country, its
        // states are requested right away, without waiting for the country list.
        if (TextUtils.isEmpty(currentUser.getCountry())) {
            worldCountry.add(0, "Country");
        } else {
            selectedCountry = currentUser.getCountry();
            worldCountry.add(0, currentUser.getCountry());
            populateStates();
        }
        // The adapter is attached only once the fetch succeeds. Until then, or if it fails, the
        // country spinner has no items and selectedCountry keeps its initial value. A network
        // failure is shown in a toast; a reply without a body leaves the spinner as it is.
        CountryRetrofitClient.getInstance().getApi().getCountries().enqueue(new Callback<FetchCountriesResponse>() {
            @Override
            public void onResponse(Call<FetchCountriesResponse> call, Response<FetchCountriesResponse> response) {
                if (response.body() == null) return;
                // Fetched names are appended after index 0, skipping the one already present, so a
                // saved country appears once at the top instead of at its place in the fetched
                // list.
                for (Country country : response.body().getData()) {
                    if (!worldCountry.contains(country.getName())) worldCountry.add(country.getName());
                }
                activity.countrySpinner.setAdapter(dataAdapterCountry);
                dataAdapterCountry.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<FetchCountriesResponse> call, Throwable t) {
                Toast.makeText(LearnerEditProfile.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        activity.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // This compares against the current choice. Choosing the same country again does
                // not reload states, and neither does the first automatic selection of index 0.
                if (!arg0.getItemAtPosition(position).toString().equals("Country") && !arg0.getItemAtPosition(position).toString().equals(selectedCountry)) {
                    // Resetting the flag before the new fetch marks the state list as stale until
                    // the new country's states arrive.
                    selectedCountry = arg0.getItemAtPosition(position).toString();
                    activity.setIsStatesLoaded(false);
                    populateStates();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    private void populateStates() {
        // Each call builds a new list and adapter, so a reply replaces the previous country's
        // states instead of adding to them.
        List<String> regionList = new ArrayList<>();
        ArrayAdapter<String> dataAdapterState = new ArrayAdapter<>(LearnerEditProfile.this, R.layout.custom_spinner_list_item, regionList);
        dataAdapterState.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        // The saved state is listed first only for the saved country; any other country starts
        // with no state chosen.
        if (TextUtils.isEmpty(currentUser.getState()) || !selectedCountry.equals(currentUser.getCountry())) {
            selectedState = "";
            regionList.add(0, "State");
        } else {
            selectedState = currentUser.getState();
            regionList.add(0, currentUser.getState());
        }
        // States are requested by country name, using the value just stored in selectedCountry.
        CountryRetrofitClient.getInstance().getApi().getStates(selectedCountry).enqueue(new Callback<GetStatesResponse>() {
            @Override
            public void onResponse(Call<GetStatesResponse> call, Response<GetStatesResponse> response) {
                if (response.body() == null) return;
                for (State state : response.body().getData().getStates()) {
                    // Fetched names are added after index 0 without duplicating the saved state.
                    if (!regionList.contains(state.getName())) regionList.add(state.getName());
                }
                // The flag turns true only on a reply with states. Otherwise it stays false until
                // another country's states load; a network failure is shown in a toast.
                activity.setIsStatesLoaded(true);
                activity.stateSpinner.setAdapter(dataAdapterState);
                dataAdapterState.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<GetStatesResponse> call, Throwable t) {
                Toast.makeText(LearnerEditProfile.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // Registering the listener again on each call replaces the previous one, so only one state
        // listener is active.
        activity.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // The placeholder never becomes the selected state, so an untouched state spinner
                // sends an empty field.
                if (!arg0.getItemAtPosition(position).toString().equals("State") && !arg0.getItemAtPosition(position).toString().equals(selectedState)) {
                    selectedState = arg0.getItemAtPosition(position).toString();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Only the first permission's status is checked. If it is denied, all three permissions are
     * requested together; otherwise the picker opens at once.
     */
    public void checkPermission(String permission, String permission2, String permission3, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{permission, permission2, permission3}, requestCode);
        } else {
            showPickerDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For the combined request only the first grant result is checked, and a denial shows
        // nothing. The camera and gallery branches show a toast on denial.
        if (requestCode == VERIFY_PERMISSIONS_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPickerDialog();
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPickerDialog();
            } else {
                Toast.makeText(LearnerEditProfile.this, "Camera Permission Denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == GALLERY_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPickerDialog();
            } else {
                Toast.makeText(LearnerEditProfile.this, "Storage Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showPickerDialog() {
        // A new bottom sheet is built on every call, with a transparent window background so the
        // layout's own shape shows and a slide animation.
        pickerDialog = new AlertDialog.Builder(LearnerEditProfile.this, R.style.DialogTheme).create();
        View view = getLayoutInflater().inflate(R.layout.file_dialog, null);
        ImageView selectCamera = view.findViewById(R.id.selectCamera);
        ImageView selectGallery = view.findViewById(R.id.selectGallery);
        pickerDialog.setView(view);
        pickerDialog.getWindow().getAttributes().windowAnimations = R.style.SlideDialogAnimation;
        pickerDialog.getWindow().setGravity(Gravity.BOTTOM);
        pickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = pickerDialog.getWindow().getAttributes();
        pickerDialog.getWindow().setAttributes(params);
        pickerDialog.show();
        // Each option closes the sheet before launching its intent, so the sheet is not left
        // behind the camera or document picker.
        selectCamera.setOnClickListener(v -> {
            pickerDialog.dismiss();
            dispatchTakePictureIntent();
        });
        selectGallery.setOnClickListener(v -> {
            pickerDialog.dismiss();
            selectFromGallery();
        });
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle image capture, nothing happens and no message is shown.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // On a file creation error the message is shown in a toast, photoFile stays null,
                // and no camera intent is started.
                Toast.makeText(LearnerEditProfile.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
            if (photoFile != null) {
                // The URI is kept in avatarUri before launch because the camera writes to
                // EXTRA_OUTPUT, and onActivityResult crops from avatarUri. The authority string
                // must match a FileProvider declared in the manifest.
                avatarUri = FileProvider.getUriForFile(this, "esw.raoatech.learnerkia.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, avatarUri);
                startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
            }
        }
    }

    private File createImageFile() throws IOException {
        // The name is "JPEG_" plus the time as yyyyMMdd_HHmmss plus "_"; createTempFile adds
        // unique characters and ".jpg", so captures in the same second do not clash.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    private void selectFromGallery() {
        // The document URI that is returned comes back in data.getData() and goes straight to
        // cropping.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, GALLERY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and camera results both start a 1:1 crop whose result arrives under the crop
        // library's request code. A cancelled crop leaves avatarUri unchanged, so after a camera
        // capture it still points at the uncropped photo.
        if (requestCode == GALLERY_REQUEST_CODE && resultCode == RESULT_OK && data.getData() != null) {
            CropImage.activity(data.getData()).setAspectRatio(1, 1).start(LearnerEditProfile.this);
        }
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            CropImage.activity(avatarUri).setAspectRatio(1, 1).start(LearnerEditProfile.this);
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // The cropped image URI replaces the earlier one, so updateProfile uploads the
                // cropped version, and Picasso shows a preview.
                avatarUri = result.getUri();
                Picasso.get().load(avatarUri).into(activity.userAvatar);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                showInfoDialog("Crop Error", result.getError().getMessage());
            }
        }
    }

    private void validate() {
        // Values are trimmed before the check. Only first and last names are required; an empty
        // phone or date of birth is sent as an empty field.
        String first = activity.firstName.getText().toString().trim();
        String last = activity.lastName.getText().toString().trim();
        String phone = activity.userPhone.getText().toString().trim();
        String dob = activity.userDob.getText().toString().trim();
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(last)) {
            showInfoDialog("Error", "your first or last names can not be empty!");
        } else {
            //perform update
            updateProfile(first, last, phone, dob, selectedGender, selectedCountry, selectedState);
        }
    }

    private void updateProfile(String first, String last, String phone, String dob, String gender, String country, String state) {
        // The loading dialog is shown first, and every exit path below dismisses theDialog before
        // it shows a result dialog.
        showLoadingDialog("Updating your profile . . .");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (avatarUri != null) {
            // Copies go into an "Avatars" folder under the app's external files directory, named
            // by user id, so each upload overwrites that user's previous copy.
            File avatarsDir = new File(getExternalFilesDir(""), "Avatars");
            if (!avatarsDir.exists()) {
                avatarsDir.mkdirs();
            }
            File avatarFile = new File(avatarsDir, currentUser.getId() + ".jpg");
            // copy the picked image into a local file for upload
            // Both streams are closed however the copy ends. If it fails, the error is shown and
            // nothing is sent.
            try (InputStream in = getContentResolver().openInputStream(avatarUri);
                 OutputStream out = new FileOutputStream(new File(avatarFile.getAbsolutePath()))) {
                // The copy uses a 1 KB buffer and stops when read returns -1 at end of stream.
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } catch (FileNotFoundException e) {
                theDialog.dismiss();
                showInfoDialog("File Error", e.getMessage());
                e.printStackTrace();
                return;
            } catch (IOException e) {
                theDialog.dismiss();
                showInfoDialog("File Error", e.getMessage());
                e.printStackTrace();
                return;
            }
            // The file is wrapped with this activity as the progress callback, so onProgressUpdate
            // receives upload percentages.
            ProgressRequestBody progressRequestBody = new ProgressRequestBody(avatarFile, this);
            // Both branches send the same seven text fields; only this branch adds the "image"
            // part, with the file name "avatar.jpg".
            builder.addFormDataPart("firstname", first);
            builder.addFormDataPart("lastname", last);
            builder.addFormDataPart("phone", phone);
            builder.addFormDataPart("dob", dob);
            builder.addFormDataPart("gender", gender);
            builder.addFormDataPart("country", country);
            builder.addFormDataPart("state", state);
            builder.addFormDataPart("image", "avatar.jpg", progressRequestBody);
        } else {
            builder.addFormDataPart("firstname", first);
            builder.addFormDataPart("lastname", last);
            builder.addFormDataPart("phone", phone);
            builder.addFormDataPart("dob", dob);
            builder.addFormDataPart("gender", gender);
            builder.addFormDataPart("country", country);
            builder.addFormDataPart("state", state);
        }
        MultipartBody requestBody = builder.build();
        RetrofitClient.getInstance().getApi().updateLearnerProfile("Bearer " + currentApiToken, requestBody)
                .enqueue(new Callback<UpdateProfileResponse>() {
            @Override
            public void onResponse(Call<UpdateProfileResponse> call, Response<UpdateProfileResponse> response) {
                try {
                    // Codes 200 to 205 count as success. The returned user data overwrites
                    // "CurrentUserData" in Paper, and the server message is shown. A success reply
                    // with a null body raises an exception, which the catch below reports.
                    if (response.code() >= 200 && response.code() <= 205) {
                        theDialog.dismiss();
                        UpdateProfileResponse updateProfileResponse = response.body();
                        Paper.book().write("CurrentUserData", updateProfileResponse.getData());
                        showInfoDialog("Success", updateProfileResponse.getMessage());
                    } else {
                        theDialog.dismiss();
                        // The error body is parsed as JSON and shown as its string form. A body
                        // that is not JSON raises JSONException, and the catch below shows that
                        // message instead.
                        String error = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(error);
                        showInfoDialog("Error", jsonObject.toString());
                    }
                } catch (Exception e) {
                    theDialog.dismiss();
                    showInfoDialog("Error", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<UpdateProfileResponse> call, Throwable t) {
                theDialog.dismiss();
                showInfoDialog("Error", t.getMessage());
            }
        });
    }

    private void showLoadingDialog(String dialogText) {
        // The loading dialog cannot be closed by back or by touching outside it, so only code
        // calls dismiss it.
        isDialogShowing = true;
        theDialog = new android.app.AlertDialog.Builder(LearnerEditProfile.this).create();
        View view = getLayoutInflater().inflate(R.layout.general_loading_dialog, null);
        TextView loadingText = view.findViewById(R.id.dialogText);
        theDialog.setView(view);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialog -> isDialogShowing = false);
        theDialog.setOnDismissListener(dialog -> isDialogShowing = false);
        theDialog.setCancelable(false);
        theDialog.setCanceledOnTouchOutside(false);
        loadingText.setText(dialogText);
        theDialog.show();
    }

    private void showInfoDialog(String title, String text) {
        // The info dialog can be closed by back, by touching outside it, or by its okay button.
        isDialogShowing = true;
        theDialog = new android.app.AlertDialog.Builder(LearnerEditProfile.this).create();
        View view = getLayoutInflater().inflate(R.layout.general_info_dialog, null);
        TextView dialogTitle = view.findViewById(R.id.dialogTitle);
        TextView dialogText = view.findViewById(R.id.dialogText);
        TextView okayText = view.findViewById(R.id.okayBtn);
        theDialog.setView(view);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialog -> isDialogShowing = false);
        theDialog.setOnDismissListener(dialog -> isDialogShowing = false);
        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);
        dialogTitle.setText(title);
        dialogText.setText(text);
        okayText.setOnClickListener(v -> theDialog.dismiss());
        theDialog.show();
    }

    /**
     * Upload percentages from the request body arrive here and are not shown.
     */
    @Override
    public void onProgressUpdate(int percentage) {
    }

    @Override
    public void onBackPressed() {
        // An open dialog is dismissed before the activity finishes, so its window does not outlive
        // the activity; then Methods.slideRight runs.
        if (isDialogShowing) theDialog.dismiss();
        finish(); Methods.slideRight(LearnerEditProfile.this);
    }
}
