/*
 * Drives the learner's profile, settings and interest screens under Robolectric against the test
 * server, checking what each screen shows and what it saves. Each test signs a learner in, stores
 * that user as sign-in stores it, and opens a screen from the dashboard's Account section or
 * builds it directly. Screen work that the main looper runs is advanced frame by frame with frame
 * and waitForFrames, while answers from the network are awaited in real time with waitFor or
 * settle. Results are read back from the Paper book under "CurrentUserData" and, where it matters,
 * from the server itself.
 */
package esw.raoatech.learnerkia.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import esw.raoatech.learnerkia.AppTest;
import esw.raoatech.learnerkia.Learners.InterestUpdate;
import esw.raoatech.learnerkia.Learners.LearnerDashboard;
import esw.raoatech.learnerkia.Learners.LearnerEditProfile;
import esw.raoatech.learnerkia.Learners.LearnerSettings;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Shared.AddBankDetails;
import esw.raoatech.learnerkia.Util.GenericFileProvider;
import esw.raoatech.learnerkia.model.User;
import io.paperdb.Paper;
/** Edit profile with avatar, settings and interest update, run from the dashboard's Account section. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTest {

    /**
     * Robolectric installs no content providers; a device installs this one from the manifest. FileProvider keeps
     * its paths for the life of the process, and each test here has its own data folders: start it afresh.
     */
    @Before
    public void installProviders() {
        // sCache is FileProvider's static map from authority to its resolved paths; emptying it
        // makes the next lookup read the provider's path metadata again and build paths under this
        // test's folders rather than a previous test's.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // GET_META_DATA is needed so the resolved ProviderInfo carries the meta-data that tells
        // FileProvider which paths file to read; without it the provider has no paths to serve.
        Robolectric.buildContentProvider(GenericFileProvider.class).create(RuntimeEnvironment.getApplication()
                .getPackageManager().resolveContentProvider("esw.raoatech.learnerkia.provider", PackageManager.GET_META_DATA));
    }

    /** Signs in a learner with the given interests saved on the server. */
    private void signInWithInterests(String... interests) throws IOException {
        // Every test uses the same learner, whose stored first name "Ada" the edit screen is
        // checked against.
        signIn("ada@example.com", "Ada", "Lovelace");
        // With no interests given, no update is sent and the learner keeps whatever interests
        // sign-in left, which the settings test reads as zero.
        if (interests.length > 0) api.updateInterest("Bearer " + token, List.of(interests)).execute();
        // Stored after the interest update so the saved user already carries those interests when
        // a screen reads it.
        storeUser();
    }

    /** The user as the server has it now, stored as sign-in stores it. */
    private void storeUser() throws IOException {
        // "CurrentUserData" is the key the tests later read back to see what a save wrote.
        Paper.book().write("CurrentUserData", api.getLearnerProfile("Bearer " + token).execute().body());
    }

    /** Opens the dashboard's Account section and clicks one of its cards; returns the screen it starts. */
    private <T extends Activity> T fromAccount(LearnerDashboard dashboard, int cardId, Class<T> screen) {
        // The Account cards are only reachable once this section is chosen; the frame lets the
        // switch take effect before a card is clicked.
        dashboard.findViewById(R.id.accountMenu).performClick();
        frame();
        dashboard.findViewById(cardId).performClick();
        // Robolectric records the started intent rather than running the activity, so the target
        // class is checked and the screen is then built from that same intent with its extras.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Builds a fresh dashboard; the other overload takes one so a test can go back to that
     * dashboard afterwards, as the currency test does with its balance.
     */
    private <T extends Activity> T fromAccount(int cardId, Class<T> screen) {
        return fromAccount(Robolectric.buildActivity(LearnerDashboard.class).setup().get(), cardId, screen);
    }

    /** Lets the clock run a frame on, where data binding applies changes and loaders deliver. */
    private static void frame() {
        // idleFor moves the paused main looper's clock 100 ms forward and runs every task due by
        // then, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitForFrames(java.util.function.BooleanSupplier condition) {
        // The condition is checked only after a frame has run, so work posted by the screen makes
        // progress between checks.
        waitFor(() -> {
            frame();
            return condition.getAsBoolean();
        });
    }

    /** Runs the main looper for a second of real time, so that any request sent has had its answer. */
    private static void settle() {
        // Wall-clock time is used because network answers arrive on other threads; advancing the
        // looper's clock would not bring them any sooner.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns an empty string when there is no dialog or the latest one has no dialogText
        // view, such as a date picker, so conditions comparing text never throw.
        return d == null || d.findViewById(R.id.dialogText) == null ? "" : ((TextView) d.findViewById(R.id.dialogText)).getText().toString();
    }

    private static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Makes a blank ARGB bitmap of the given size as PNG bytes; the sizes let later checks
        // tell pictures apart, e.g. 8 pixels wide for the server's image.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Runs the crop that the screen started, hands its result back as the system would, and sees the avatar replaced. */
    private static void crop(Activity edit, Uri expectedSource) {
        // The screen starts the cropper itself, so the test catches that intent, checks it names
        // the picked or captured source, and runs the cropper with it.
        Intent cropIntent = shadowOf(edit).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), cropIntent.getComponent().getClassName());
        assertEquals(expectedSource, cropIntent.getParcelableExtra("com.theartofdev.edmodo.cropper.SOURCE_URI"));
        Activity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        ImageView avatar = edit.findViewById(R.id.userAvatar);
        // Kept so the wait below needs a different BitmapDrawable, not just the one already shown.
        Drawable before = avatar.getDrawable();
        // Hands the cropper's own result code and intent to the edit screen, which then loads the
        // cropped picture into the avatar.
        shadowOf(edit).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        waitForFrames(() -> avatar.getDrawable() instanceof BitmapDrawable && avatar.getDrawable() != before);
    }

    @Test
    public void editProfileWithAvatar() throws Exception {
        signInWithInterests();
        LearnerEditProfile edit = fromAccount(R.id.profileCard, LearnerEditProfile.class);
        assertEquals("Ada", text(edit, R.id.firstName));
        // The signed-in learner has no phone yet, so the field starts empty.
        assertEquals("", text(edit, R.id.userPhone));

        Spinner country = edit.findViewById(R.id.countrySpinner);
        Spinner state = edit.findViewById(R.id.stateSpinner);
        View stateRow = (View) state.getParent();
        // The country list arrives from a service, so its adapter appears only after some frames;
        // the state row stays hidden until a country is chosen.
        waitForFrames(() -> country.getAdapter() != null);
        assertEquals(View.GONE, stateRow.getVisibility());
        assertEquals("Ghana", country.getAdapter().getItem(2));
        country.setSelection(2);
        // Choosing Ghana, at index 2, makes the state row visible with Ghana's states.
        waitForFrames(() -> stateRow.getVisibility() == View.VISIBLE);
        assertEquals("Volta Region", state.getAdapter().getItem(6));
        state.setSelection(6);
        ((Spinner) edit.findViewById(R.id.genderSpinner)).setSelection(2);
        ((TextView) edit.findViewById(R.id.userPhone)).setText("08012345678");

        edit.findViewById(R.id.dobLayout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 2 is March; the screen shows the date day first as
        // 05-03-2001.
        picker.updateDate(2001, 2, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        frame();
        assertEquals("05-03-2001", text(edit, R.id.userDob));

        edit.findViewById(R.id.changeAvatar).performClick();
        String[] asked = shadowOf(edit).getLastRequestedPermission().requestedPermissions;
        // The screen asks for write storage, read storage and camera, in that order.
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA), List.of(asked));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Robolectric does not deliver permission answers, so the callback is called by hand; 0 is
        // PERMISSION_GRANTED for each of the three.
        edit.onRequestPermissionsResult(shadowOf(edit).getLastRequestedPermission().requestCode, asked, new int[]{0, 0, 0});
        // After the permissions the screen shows a chooser dialog with gallery and camera options.
        ShadowDialog.getLatestDialog().findViewById(R.id.selectGallery).performClick();
        Intent gallery = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.getAction());
        // The picked picture is a 60 by 40 PNG in the app's cache, returned as a file URI the way
        // a gallery answer would return its data.
        java.io.File picked = new java.io.File(edit.getCacheDir(), "picked.png");
        java.nio.file.Files.write(picked.toPath(), png(60, 40));
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        crop(edit, Uri.fromFile(picked));

        edit.findViewById(R.id.updateBtn).performClick();
        waitFor(() -> dialogText().equals("Profile updated successfully."));
        User saved = Paper.book().read("CurrentUserData");
        // Gender index 2 is Female; the stored user must carry every field as entered.
        assertEquals(List.of("08012345678", "05-03-2001", "Female", "Ghana", "Volta Region"),
                List.of(saved.getPhone(), saved.getDob(), saved.getGender(), saved.getCountry(), saved.getState()));
        // The saved image URL is fetched and decoded: the 60 by 40 picture comes back 40 by 40,
        // cut square to its shorter side.
        try (InputStream in = new URL(saved.getImage()).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in);
            assertEquals(List.of(40, 40), List.of(uploaded.getWidth(), uploaded.getHeight()));
        }
    }

    @Test
    public void savedProfileIsFilledInWithItsStatesAtOnceAndSavesWhatIsShown() throws Exception {
        signInWithInterests();
        // The profile is written straight through the API, with an 8 by 8 image, so the screen
        // must show values it did not enter itself.
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("firstname", "Ada").addFormDataPart("lastname", "Byron")
                .addFormDataPart("phone", "0700").addFormDataPart("dob", "10-12-1990")
                .addFormDataPart("gender", "Female").addFormDataPart("country", "Kenya")
                .addFormDataPart("state", "Nairobi City")
                .addFormDataPart("image", "a.png", RequestBody.create(MediaType.parse("image/png"), png(8, 8))).build();
        api.updateLearnerProfile("Bearer " + token, form).execute();
        storeUser();

        LearnerEditProfile edit = fromAccount(R.id.profileCard, LearnerEditProfile.class);
        // Text fields are filled from the stored user as soon as the screen is set up.
        assertEquals(List.of("Byron", "0700", "10-12-1990"),
                List.of(text(edit, R.id.lastName), text(edit, R.id.userPhone), text(edit, R.id.userDob)));
        assertEquals("Female", ((Spinner) edit.findViewById(R.id.genderSpinner)).getSelectedItem());
        Spinner state = edit.findViewById(R.id.stateSpinner);
        // The state row opens without any choice by the learner, because the saved country already
        // selects a state list.
        waitForFrames(() -> ((View) state.getParent()).getVisibility() == View.VISIBLE);
        assertEquals("Nairobi City", state.getSelectedItem());
        // Index 1 being Kiambu County shows that Kenya's list is loaded, not merely that one name
        // matches.
        assertEquals("Kiambu County", state.getAdapter().getItem(1));
        Spinner country = edit.findViewById(R.id.countrySpinner);
        waitForFrames(() -> country.getAdapter() != null);
        assertEquals("Kenya", country.getSelectedItem());
        ImageView avatar = edit.findViewById(R.id.userAvatar);
        // The 8 pixel width proves the avatar is the server's image rather than a default.
        waitForFrames(() -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 8);

        // Switching to Ghana replaces the state list; index 0 stays the "State" placeholder.
        country.setSelection(2);
        waitForFrames(() -> "Ashanti Region".equals(state.getAdapter().getItem(1)));
        assertEquals("State", state.getAdapter().getItem(0));
        state.setSelection(1);
        frame();
        // Back to index 0, Kenya here: its states return and the saved Nairobi City is selected
        // again rather than the position of the Ashanti Region choice.
        country.setSelection(0);
        waitForFrames(() -> "Kiambu County".equals(state.getAdapter().getItem(1)));
        assertEquals("Nairobi City", state.getSelectedItem());
        // Saving must send what is shown, so Kenya and Nairobi City are stored, not Ghana or
        // Ashanti Region.
        edit.findViewById(R.id.updateBtn).performClick();
        waitFor(() -> dialogText().equals("Profile updated successfully."));
        User saved = Paper.book().read("CurrentUserData");
        assertEquals(List.of("Kenya", "Nairobi City"), List.of(saved.getCountry(), saved.getState()));
    }

    @Test
    public void countryServiceErrorLeavesCountryAndStateUnloaded() throws Exception {
        signInWithInterests();
        // A country and state are saved so the screen would try to load both lists.
        api.updateLearnerProfile("Bearer " + token, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("firstname", "Ada").addFormDataPart("lastname", "Lovelace")
                .addFormDataPart("country", "Kenya").addFormDataPart("state", "Nairobi City").build()).execute();
        storeUser();
        // down.stop(0) runs in finally so the listener is closed even when an assertion fails.
        HttpServer down = replying(503, "{\"message\":\"Service unavailable\"}");
        try {
            // Built directly, since only loading on create is under test.
            LearnerEditProfile edit = Robolectric.buildActivity(LearnerEditProfile.class).setup().get();
            // The failed answer comes over the network, so real time must pass before checking.
            settle();
            assertEquals(View.GONE, ((View) edit.findViewById(R.id.stateSpinner).getParent()).getVisibility());
            // No adapter means no country list was ever set after the error.
            assertNull(((Spinner) edit.findViewById(R.id.countrySpinner)).getAdapter());
        } finally {
            down.stop(0);
        }
    }

    @Test
    public void takenPhotoGoesThroughTheCropper() throws Exception {
        signInWithInterests();
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // Registers an activity that handles image capture, with the DEFAULT category an implicit
        // startActivity intent needs to match, so a camera appears to be installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, filter);
        // Only write storage is granted before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LearnerEditProfile edit = fromAccount(R.id.profileCard, LearnerEditProfile.class);

        edit.findViewById(R.id.changeAvatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selectCamera).performClick();
        Intent capture = shadowOf(edit).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // EXTRA_OUTPUT names where the camera writes its photo; the test writes a 30 by 50 PNG
        // there through the content resolver.
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = edit.getContentResolver().openOutputStream(photo)) {
            out.write(png(30, 50));
        }
        // The result carries no data intent, since a capture with EXTRA_OUTPUT leaves the photo
        // only at that URI.
        shadowOf(edit).receiveResult(capture, Activity.RESULT_OK, null);
        // The cropper must be started on the same URI the camera wrote to.
        crop(edit, photo);
    }

    @Test
    public void avatarThatCannotBeCopiedIsNotSent() throws Exception {
        signInWithInterests();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LearnerEditProfile edit = fromAccount(R.id.profileCard, LearnerEditProfile.class);
        edit.findViewById(R.id.changeAvatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selectGallery).performClick();
        Intent gallery = shadowOf(edit).getNextStartedActivity();
        java.io.File picked = new java.io.File(edit.getCacheDir(), "picked.png");
        java.nio.file.Files.write(picked.toPath(), png(60, 40));
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        crop(edit, Uri.fromFile(picked));
        // The system clears the app's cache, and the cropped picture in it, before the learner saves.
        for (java.io.File file : edit.getCacheDir().listFiles()) file.delete();

        // Saving now needs the cropped file, which is gone.
        edit.findViewById(R.id.updateBtn).performClick();
        settle();
        // The error dialog stays on screen with the File Error title.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals("File Error", ((TextView) shown.findViewById(R.id.dialogTitle)).getText().toString());
    }

    @Test
    public void emptyFirstOrLastNameIsRefused() throws Exception {
        signInWithInterests();
        LearnerEditProfile edit = fromAccount(R.id.profileCard, LearnerEditProfile.class);
        // Each name is set to spaces only in turn, so the check covers blank text, not just empty
        // text.
        for (int field : new int[]{R.id.firstName, R.id.lastName}) {
            ((TextView) edit.findViewById(field)).setText("  ");
            edit.findViewById(R.id.updateBtn).performClick();
            // The refusal appears at once, without waiting, so it is decided before any request.
            assertEquals("your first or last names can not be empty!", dialogText());
            // Dismissed so the next round reads a new dialog, and the name restored so only the
            // other field is blank.
            ShadowDialog.getLatestDialog().dismiss();
            ((TextView) edit.findViewById(field)).setText("Ada");
        }
    }

    @Test
    public void settingsShowInterestsBankAndCurrency() throws Exception {
        signInWithInterests("Data Analysis", "Photography", "Leadership");
        // Bank details and a funded wallet give the settings and dashboard something to show.
        api.addBankDetails("Bearer " + token, "Access Bank", "0123456789", "Ada Lovelace", "044").execute();
        server.markPaid("ref-1");
        api.fundWallet("Bearer " + token, "ref-1", "10").execute();
        storeUser();
        // The dashboard is kept so its balance can be checked after the currency changes.
        LearnerDashboard dashboard = Robolectric.buildActivity(LearnerDashboard.class).setup().get();
        LearnerSettings settings = fromAccount(dashboard, R.id.settingsCard, LearnerSettings.class);
        // Bank details load after setup, so the test waits until the account number is shown.
        waitForFrames(() -> text(settings, R.id.accountNum).equals("0123456789"));
        assertEquals("Access Bank: ", text(settings, R.id.bankName));
        assertEquals("3 interests saved.", interestsText(settings));

        Spinner currency = settings.findViewById(R.id.currencySpinner);
        assertEquals("NGN (Naira)", currency.getAdapter().getItem(1));
        currency.setSelection(1);
        frame();
        // The chosen currency is stored in Paper under "CurrentCurrency" as its label.
        assertEquals("NGN (Naira)", Paper.book().read("CurrentCurrency"));
        // The bills section shows the balance in the chosen currency.
        dashboard.findViewById(R.id.billsMenu).performClick();
        frame();
        assertEquals("₦4,500.00", text(dashboard, R.id.balance));

        // Each settings button starts its own screen, checked by class name.
        settings.findViewById(R.id.updateInterest).performClick();
        assertEquals(InterestUpdate.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.changeBank).performClick();
        assertEquals(AddBankDetails.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    private static String interestsText(Activity settings) {
        // The first child of interestLayout is a group whose second child holds the count text.
        ViewGroup texts = (ViewGroup) ((ViewGroup) settings.findViewById(R.id.interestLayout)).getChildAt(0);
        return ((TextView) texts.getChildAt(1)).getText().toString();
    }

    @Test
    public void settingsWithoutBankSayBankNotAdded() throws Exception {
        signInWithInterests();
        LearnerSettings settings = fromAccount(R.id.settingsCard, LearnerSettings.class);
        waitForFrames(() -> text(settings, R.id.bankName).equals("Bank Not Added"));
        // With no interests saved, the count reads zero.
        assertEquals("0 interests saved.", interestsText(settings));
    }

    @Test
    public void interestUpdateSavesToggledChips() throws Exception {
        signInWithInterests("Data Analysis", "Graphic Design");
        LearnerSettings settings = fromAccount(R.id.settingsCard, LearnerSettings.class);
        settings.findViewById(R.id.updateInterest).performClick();
        InterestUpdate update = Robolectric.buildActivity(InterestUpdate.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView chips = update.findViewById(R.id.interestRecycler);
        // Chips are bound after the list loads; more than three rows ensures the names looked up
        // below are laid out.
        waitForFrames(() -> chips.getChildCount() > 3);
        // Saved interests are drawn with white text and the others with a different color.
        int white = ContextCompat.getColor(update, R.color.white);
        assertEquals(white, chip(chips, "Data Analysis").getCurrentTextColor());
        assertEquals(white, chip(chips, "Graphic Design").getCurrentTextColor());
        assertTrue(white != chip(chips, "Digital Marketing").getCurrentTextColor());

        // Turns Data Analysis off and Digital Marketing on.
        chip(chips, "Data Analysis").performClick();
        chip(chips, "Digital Marketing").performClick();
        chips.getAdapter().notifyDataSetChanged(); // rebinds every row, as scrolling does
        frame();
        // The colors survive a full rebind, so the choice is kept in the data and not only in the
        // row views.
        assertEquals(white, chip(chips, "Digital Marketing").getCurrentTextColor());
        assertTrue(white != chip(chips, "Data Analysis").getCurrentTextColor());
        update.findViewById(R.id.nextBtn).performClick();
        // The screen finishes once the save has been answered.
        waitFor(update::isFinishing);
        User saved = Paper.book().read("CurrentUserData");
        // The remaining saved interest comes first and the newly chosen one after it.
        assertEquals(List.of("Graphic Design", "Digital Marketing"), saved.getInterest());
        // The server's copy matches the stored copy.
        assertEquals(saved.getInterest(), api.getLearnerProfile("Bearer " + token).execute().body().getInterest());
    }

    /**
     * Each page request observes its answer for the screen's life, so the screen's lifecycle counts the requests. The
     * twelve interests fit the screen: laying them out is the only scroll event.
     */
    @Test
    public void interestUpdateShowingEveryInterestAsksForNoFurtherPage() throws Exception {
        signInWithInterests();
        LearnerSettings settings = fromAccount(R.id.settingsCard, LearnerSettings.class);
        settings.findViewById(R.id.updateInterest).performClick();
        ActivityController<InterestUpdate> controller = Robolectric.buildActivity(InterestUpdate.class,
                shadowOf(settings).getNextStartedActivity()).create();
        LifecycleRegistry lifecycle = (LifecycleRegistry) controller.get().getLifecycle();
        // Counted after create, before starting, when no further page has been asked for.
        int requests = lifecycle.getObserverCount();
        RecyclerView chips = controller.start().resume().visible().get().findViewById(R.id.interestRecycler);
        // All twelve chips on screen means the first page held every interest.
        waitForFrames(() -> chips.getChildCount() == 12);
        // One more frame lets any late scroll event ask for a page before counting.
        frame();
        // An equal count means no page request was added after layout.
        assertEquals(requests, lifecycle.getObserverCount());
    }

    private static TextView chip(RecyclerView chips, String name) {
        // Only rows attached to the RecyclerView are searched, so callers wait for the rows first;
        // a missing name fails the test.
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = (TextView) chips.getChildAt(i);
            if (chip.getText().toString().equals(name)) return chip;
        }
        throw new AssertionError("no chip " + name);
    }
}
