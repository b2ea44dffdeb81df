/*
 * Exercises a signed-in learner's course files end to end: each test opens a file from the modules
 * screen of program 1, drives the player or viewer that screen starts, and checks what lands on
 * disk, in the offline store and in notifications and toasts. The setup signs in, registers the
 * program and leaves the modules screen open in a field, and fileIntent taps rows in it to produce
 * the Intent each test opens. Saved copies are then reached again through the dashboard's
 * Downloads list, whose rows start the offline viewers. Store reads and writes go through onWorker
 * or an io scheduler, never the main thread. Playback time is advanced only by idling the main
 * looper, so every clock reading follows from the idle calls before it.
 */
package esw.raoatech.learnerkia.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import esw.raoatech.learnerkia.AppTest;
import esw.raoatech.learnerkia.Learners.LearnerDashboard;
import esw.raoatech.learnerkia.Learners.LearnerProgramDetails;
import esw.raoatech.learnerkia.Learners.LearnerProgramModules;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.ViewModels.OfflineFileViewModel;
import esw.raoatech.learnerkia.databinding.ActivityDocumentFileViewerBinding;
import esw.raoatech.learnerkia.fileviewers.AudioFilePlayer;
import esw.raoatech.learnerkia.fileviewers.DocumentFileViewer;
import esw.raoatech.learnerkia.fileviewers.OfflineAudioFilePlayer;
import esw.raoatech.learnerkia.fileviewers.OfflineDocumentViewer;
import esw.raoatech.learnerkia.fileviewers.OfflineVideoViewer;
import esw.raoatech.learnerkia.fileviewers.VideoFilePlayer;
import esw.raoatech.learnerkia.model.OfflineFile;
import io.reactivex.schedulers.Schedulers;
/** Course files: online players and viewers, downloads, the offline store and offline viewing. */
public class CourseFilesTest extends AppTest {

    /**
     * Base URL the app fetches every lesson file from; served() reads the same URLs directly, so
     * saved or decrypted bytes can be compared with what was sent.
     */
    private static final String FILES = "http://localhost:8089/files/";
    private static final String PROGRAM = "Introduction to Data Analysis";

    /**
     * The modules screen left open by the setup; fileIntent taps rows in it and reads the Intent
     * it starts.
     */
    private LearnerProgramModules modules;
    /**
     * A separate handle on the offline store, used to check the records the screens write and
     * delete.
     */
    private OfflineFileViewModel store;

    /**
     * Runs before each test, so every test starts signed in with the modules screen open and
     * nothing saved.
     */
    @Before
    public void signedInWithModulesOpen() throws Exception {
        // Gives the shadow media player a sixty second length for the streamed audio; without it
        // the audio cannot be prepared and the player never enables play.
        media(FILES + "lesson-audio.mp3");
        store = new OfflineFileViewModel(RuntimeEnvironment.getApplication());
        signInWithFreeProgram();
        // The slug selects program 1, the one signInWithFreeProgram registered; the resume button
        // becomes visible only after the details load.
        LearnerProgramDetails details = Robolectric.buildActivity(LearnerProgramDetails.class,
                new Intent(RuntimeEnvironment.getApplication(), LearnerProgramDetails.class)
                        .putExtra("ProgramSlug", "introduction-to-data-analysis")).setup().get();
        View resume = details.findViewById(R.id.resumeCourse);
        waitFor(() -> resume.getVisibility() == View.VISIBLE);
        resume.performClick();
        // The click only records the started Intent, so the modules screen has to be built from it
        // here.
        modules = (LearnerProgramModules) open(shadowOf(details).getNextStartedActivity()).get();
    }

    @Test
    public void audioStreamsPlaysSeeksDownloadsAndDeletes() throws Exception {
        // Module 1, file 0 is the audio lesson "Summary Statistics 1".
        Intent intent = fileIntent(1, 0);
        assertEquals(AudioFilePlayer.class.getName(), intent.getComponent().getClassName());
        Activity player = open(intent).get();
        View play = player.findViewById(R.id.playBtn);
        waitFor(play::isEnabled);
        // 60,000 ms from the media info set in the setup is shown as minutes and seconds, 01:00.
        assertEquals("01:00", text(player, R.id.totalTime));
        assertTrue(wholeInWindow(play));

        // Ten seconds of looper time after play put the clock at 00:10, so a forward tap to 00:15
        // and a rewind back to 00:10 show each jump is five seconds.
        play.performClick();
        idle(10_000);
        player.findViewById(R.id.forwardBtn).performClick();
        idle(50);
        assertEquals("00:15", text(player, R.id.timeElapsed));
        player.findViewById(R.id.rewindBtn).performClick();
        idle(50);
        assertEquals("00:10", text(player, R.id.timeElapsed));
        SeekBar seek = player.findViewById(R.id.seekBar);
        // Acts as a user drag to 40,000 ms; the 600 ms idle lets the player apply it, and 40 s
        // reads as 00:40.
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 40_000, true);
        idle(600);
        assertEquals("00:40", text(player, R.id.timeElapsed));
        // The first tap pauses and the second resumes, so the five idle seconds between them add
        // nothing and the clock still reads 00:40.
        play.performClick();
        idle(5_000);
        play.performClick();
        idle(50);
        assertEquals("00:40", text(player, R.id.timeElapsed));

        File saved = new File(player.getExternalFilesDir(""), "Audios/Summary Statistics_Summary Statistics 1.mp3");
        // The same button saves when the file is not stored and deletes when it is, so a second
        // tap undoes this one.
        player.findViewById(R.id.fileBtn).performClick();
        waitFor(() -> "File Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("File Saved Successfully", notice(player));
        // Audio is stored byte for byte as served.
        assertArrayEquals(served("lesson-audio.mp3"), Files.readAllBytes(saved.toPath()));
        // The record is keyed by program, module and file name.
        assertTrue(onWorker(() -> store.doesFileExist(PROGRAM, "Summary Statistics", "Summary Statistics 1")));

        player.findViewById(R.id.fileBtn).performClick();
        waitFor(() -> "File Deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(saved.exists());
        assertFalse(onWorker(() -> store.doesFileExist(PROGRAM, "Summary Statistics", "Summary Statistics 1")));
    }

    @Test
    public void videoStreamsGoesFullscreenSavesEncryptedAndDeletes() throws Exception {
        // Module 0, file 1 is the video lesson "What is Data 2".
        Intent intent = fileIntent(0, 1);
        assertEquals(VideoFilePlayer.class.getName(), intent.getComponent().getClassName());
        Activity player = open(intent).get();
        VideoView video = player.findViewById(R.id.videoPlayer);
        // The listener is set once the screen has given the view its stream URL.
        waitFor(() -> shadowOf(video).getOnPreparedListener() != null);
        assertEquals(FILES + "lesson-video.mp4", shadowOf(video).getVideoURIString());
        MediaPlayer prepared = prepared(FILES + "lesson-video.mp4");
        // The shadow VideoView never prepares on its own, so a prepared player is handed to the
        // screen's listener; it must start playback itself.
        shadowOf(video).getOnPreparedListener().onPrepared(prepared);
        assertTrue(prepared.isPlaying());

        // The fullscreen switch is expected to ask for landscape.
        player.findViewById(R.id.fullscreenSwitch).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());

        File saved = new File(player.getExternalFilesDir(""), "Videos/What is Data_What is Data 2.mp4");
        player.findViewById(R.id.fileBtn).performClick();
        waitFor(() -> "File Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("File Saved Successfully", notice(player));
        // Unlike audio, the saved video must not equal the served bytes; the offline test later
        // shows the viewer restoring them.
        assertFalse(java.util.Arrays.equals(served("lesson-video.mp4"), Files.readAllBytes(saved.toPath())));
        assertTrue(onWorker(() -> store.doesFileExist(PROGRAM, "What is Data", "What is Data 2")));

        // Deleting removes both the file under Videos and its store record.
        player.findViewById(R.id.fileBtn).performClick();
        waitFor(() -> "File Deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(saved.exists());
        assertFalse(onWorker(() -> store.doesFileExist(PROGRAM, "What is Data", "What is Data 2")));
    }

    @Test
    public void audioThatCannotBeOpenedIsReportedAndTheScreenCloses() throws Exception {
        // The saved copy has gone from storage: the online and the offline player say so and close.
        saveFiles(new int[] {1, 0});
        // Removes only the file on disk; its store record stays, which is the case under test.
        assertTrue(new File(onWorker(store::getOfflineFiles).get(0).getLocation()).delete());
        // With a record present the online player goes to the saved copy, finds it gone and
        // finishes.
        Activity player = open(fileIntent(1, 0)).get();
        waitFor(player::isFinishing);
        assertEquals("File doesn't exist anymore", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The one saved row opens the offline player, which must report the same missing file.
        downloads(1).getChildAt(0).performClick();
        Activity offline = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        waitFor(offline::isFinishing);
        assertEquals("File doesn't exist anymore", ShadowToast.getTextOfLatestToast());

        // Not saved, and the stream cannot be opened.
        assertEquals(1, (int) onWorker(() -> store.deleteFile(PROGRAM, "Summary Statistics", "Summary Statistics 1")));
        // Registers a load failure for the stream URL; with the record gone the player streams and
        // must report the error and finish.
        ShadowMediaPlayer.addException(DataSource.toDataSource(FILES + "lesson-audio.mp3"), new IOException("no network"));
        Activity streaming = open(fileIntent(1, 0)).get();
        waitFor(streaming::isFinishing);
        assertEquals("Error: Audio could not be loaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadsAreReported() throws Exception {
        Activity audio = open(fileIntent(1, 0)).get();
        waitFor(audio.findViewById(R.id.playBtn)::isEnabled);
        // The player has already loaded, so only the later download hits the stopped server.
        server.stop();
        View audioBtn = audio.findViewById(R.id.fileBtn);
        audioBtn.performClick();
        waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        // The button is disabled while downloading and must be enabled again once the download
        // fails, so the learner can retry.
        waitFor(audioBtn::isEnabled);
        assertEquals("Download Failed", notice(audio));
        ShadowToast.reset();

        // Video downloads fail the same way; the toast was reset so this wait cannot pass on the
        // audio's message.
        View videoBtn = open(fileIntent(0, 1)).get().findViewById(R.id.fileBtn);
        videoBtn.performClick();
        waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(videoBtn::isEnabled);
        ShadowToast.reset();

        // The document to show cannot be fetched: loading ends, and with nothing to save the button stays off.
        Activity document = open(fileIntent(0, 0)).get();
        // The viewer's data binding is found through one of its views to read the loading flag.
        ActivityDocumentFileViewerBinding shown = DataBindingUtil.findBinding(document.findViewById(R.id.fileBtn));
        waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        // Loading must end even on failure, or the spinner would stay.
        assertFalse(shown.getIsLoadingPdf());
        assertFalse(document.findViewById(R.id.fileBtn).isEnabled());
    }

    @Test
    public void documentIsFetchedShownSavedAndDeleted() throws Exception {
        Intent intent = fileIntent(0, 0);
        assertEquals(DocumentFileViewer.class.getName(), intent.getComponent().getClassName());
        ActivityController<? extends Activity> screen = open(intent);
        Activity viewer = screen.get();
        View fileBtn = viewer.findViewById(R.id.fileBtn);
        // The document is fetched into the cache to be shown; the save button enables only once
        // that copy exists.
        waitFor(fileBtn::isEnabled);
        File shown = new File(viewer.getCacheDir(), "What is Data_What is Data 1.pdf");
        assertArrayEquals(served("lesson-notes.pdf"), Files.readAllBytes(shown.toPath()));

        // Saved documents go under Documents in the external files directory.
        File saved = new File(viewer.getExternalFilesDir(""), "Documents/What is Data_What is Data 1.pdf");
        fileBtn.performClick();
        waitFor(() -> "File Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved.exists());
        assertTrue(onWorker(() -> store.doesFileExist(PROGRAM, "What is Data", "What is Data 1")));

        fileBtn.performClick();
        waitFor(() -> "File Deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(saved.exists());
        assertFalse(onWorker(() -> store.doesFileExist(PROGRAM, "What is Data", "What is Data 1")));
        // Destroying the viewer deletes its cached copy, so shown pages do not pile up in the
        // cache.
        screen.pause().stop().destroy();
        assertFalse(shown.exists());
    }

    @Test
    public void downloadsListSavedFilesWithIconsAndOpenTheirViewers() throws Exception {
        // Saves one file of each type: audio, video and document.
        saveFiles(new int[] {1, 0}, new int[] {0, 1}, new int[] {0, 0});
        RecyclerView list = downloads(3);
        // Row order is not asserted, so each row is checked by the file name it shows.
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.fileName)).getText().toString();
            int icon = shadowOf(((ImageView) row.findViewById(R.id.downloadType)).getDrawable()).getCreatedFromResId();
            row.performClick();
            String opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
            switch (name) {
                case "Summary Statistics 1":
                    assertEquals(R.drawable.ic_audio_file, icon);
                    assertEquals(OfflineAudioFilePlayer.class.getName(), opened);
                    break;
                case "What is Data 2":
                    assertEquals(R.drawable.ic_video_file, icon);
                    assertEquals(OfflineVideoViewer.class.getName(), opened);
                    break;
                // The only other saved file is the document, so any other name fails here.
                default:
                    assertEquals("What is Data 1", name);
                    assertEquals(R.drawable.ic_document_file, icon);
                    assertEquals(OfflineDocumentViewer.class.getName(), opened);
            }
        }
    }

    @Test
    public void downloadsListChangesOnlyOnTheMainThread() throws Exception {
        // One document saved through its own screen.
        saveFiles(new int[] {0, 0});
        LearnerDashboard dashboard = Robolectric.buildActivity(LearnerDashboard.class).setup().get();
        dashboard.findViewById(R.id.documentMenu).performClick();
        dashboard.getSupportFragmentManager().executePendingTransactions();
        RecyclerView list = dashboard.findViewById(R.id.downloadsRecycler);
        // The store is read off the main thread, which waits here: the list the adapter reads stays as it was.
        long end = System.currentTimeMillis() + 1_000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) Thread.sleep(10);
        // Still zero after up to a second: the loop sleeps without running the main looper, so
        // work posted there stays queued and the adapter's list is untouched.
        assertEquals(0, list.getAdapter().getItemCount());
        // The saved file shows up as one row once the main thread runs.
        waitFor(() -> list.getChildCount() == 1);
    }

    @Test
    public void offlineViewersPlayDecryptedCopiesAndDelete() throws Exception {
        saveFiles(new int[] {1, 0}, new int[] {0, 1}, new int[] {0, 0});
        RecyclerView list = downloads(3);
        // Rows come in no fixed order, so each started Intent is put in a slot by its file's type:
        // 0 audio, 1 video, 2 document.
        Intent[] opened = new Intent[3];
        for (int i = 0; i < 3; i++) {
            list.getChildAt(i).performClick();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            String type = ((OfflineFile) intent.getSerializableExtra("FileData")).getType();
            opened["Audio".equals(type) ? 0 : "Video".equals(type) ? 1 : 2] = intent;
        }

        // Audio: the saved copy plays with its length shown.
        OfflineFile audio = (OfflineFile) opened[0].getSerializableExtra("FileData");
        // The saved copy's path needs its own media info, the same sixty seconds, for the shadow
        // player to prepare it.
        media(audio.getLocation());
        Activity audioPlayer = open(opened[0]).get();
        View play = audioPlayer.findViewById(R.id.playBtn);
        waitFor(play::isEnabled);
        assertTrue(wholeInWindow(play));
        assertEquals("01:00", text(audioPlayer, R.id.totalTime));
        play.performClick();
        // 3,200 ms of playback shows as whole seconds, 00:03.
        idle(3_200);
        assertEquals("00:03", text(audioPlayer, R.id.timeElapsed));
        deleteAndClose(audioPlayer, audio);

        // Video and document: each screen reads a decrypted copy equal to the served file.
        OfflineFile video = (OfflineFile) opened[1].getSerializableExtra("FileData");
        Activity videoPlayer = open(opened[1]).get();
        VideoView view = videoPlayer.findViewById(R.id.videoPlayer);
        waitFor(() -> shadowOf(view).getVideoURIString() != null);
        // The video view's URI points at the decrypted playback file, read back by its path.
        File playback = new File(android.net.Uri.parse(shadowOf(view).getVideoURIString()).getPath());
        assertArrayEquals(served("lesson-video.mp4"), Files.readAllBytes(playback.toPath()));
        deleteAndClose(videoPlayer, video);

        OfflineFile document = (OfflineFile) opened[2].getSerializableExtra("FileData");
        Activity docViewer = open(opened[2]).get();
        // The offline document viewer writes its decrypted copy into the cache under the saved
        // file's name.
        File shown = new File(docViewer.getCacheDir(), new File(document.getLocation()).getName());
        assertArrayEquals(served("lesson-notes.pdf"), Files.readAllBytes(shown.toPath()));
        deleteAndClose(docViewer, document);
    }

    @Test
    public void listedFileDeletedElsewhereIsReportedAndClosed() throws Exception {
        saveFiles(new int[] {0, 0});
        RecyclerView list = downloads(1);
        // The downloads list was built before this delete, so its row still shows the file.
        View onlineDelete = open(fileIntent(0, 0)).get().findViewById(R.id.fileBtn);
        waitFor(onlineDelete::isEnabled);
        onlineDelete.performClick();
        waitFor(() -> "File Deleted".equals(ShadowToast.getTextOfLatestToast()));

        // The stale row opens the offline viewer, which must find no file, say so and finish.
        list.getChildAt(0).performClick();
        Activity stale = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        waitFor(stale::isFinishing);
        assertEquals("File doesn't exist anymore", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeKeepsOneRecordPerFileAndCountsDeletes() throws Exception {
        // The first two describe the same file with different locations, the third a different
        // file of the same module.
        OfflineFile file = new OfflineFile(PROGRAM, "What is Data", "What is Data 1", "/a.pdf", null, "Document", FILES + "lesson-notes.pdf");
        OfflineFile again = new OfflineFile(PROGRAM, "What is Data", "What is Data 1", "/b.pdf", null, "Document", FILES + "lesson-notes.pdf");
        OfflineFile other = new OfflineFile(PROGRAM, "What is Data", "What is Data 2", "/c.mp4", null, "Video", FILES + "lesson-video.mp4");
        assertFalse(onWorker(() -> store.doesFileExist(PROGRAM, "What is Data", "What is Data 1")));
        // Each save blocks on an io thread, as the store does not run on the main thread.
        store.saveFile(file).subscribeOn(Schedulers.io()).blockingAwait();
        store.saveFile(again).subscribeOn(Schedulers.io()).blockingAwait();
        store.saveFile(other).subscribeOn(Schedulers.io()).blockingAwait();
        List<OfflineFile> all = onWorker(store::getOfflineFiles);
        // Saving the same program, module and name twice keeps one record, so three saves give
        // two.
        assertEquals(2, all.size());
        // The test expects the kept record to be the later one, with location /b.pdf.
        assertEquals("/b.pdf", all.stream().filter(file::equals).findFirst().get().getLocation());
        assertTrue(onWorker(() -> store.doesFileExist(PROGRAM, "What is Data", "What is Data 1")));
        // Same module and name under a different program is not found: the program is part of the
        // key.
        assertFalse(onWorker(() -> store.doesFileExist(PROGRAM, "Summary Statistics", "What is Data 1")));
        // The delete returns how many records it removed: one the first time, none once it is
        // gone.
        assertEquals(1, (int) onWorker(() -> store.deleteFile(PROGRAM, "What is Data", "What is Data 1")));
        assertEquals(0, (int) onWorker(() -> store.deleteFile(PROGRAM, "What is Data", "What is Data 1")));
        // Empties the whole store.
        onWorker(() -> { store.nukeTable(); return null; });
        assertTrue(onWorker(store::getOfflineFiles).isEmpty());
    }

    // ---- helpers ----

    /** Saves files of program 1 (module, file) through their own screens, then leaves each. */
    private void saveFiles(int[]... files) throws Exception {
        // Each pair is {module, file} in program 1, as fileIntent takes them.
        for (int[] at : files) {
            ActivityController<? extends Activity> screen = open(fileIntent(at[0], at[1]));
            View fileBtn = screen.get().findViewById(R.id.fileBtn);
            waitFor(fileBtn::isEnabled);
            fileBtn.performClick();
            waitFor(() -> "File Saved".equals(ShadowToast.getTextOfLatestToast()));
            // Clears the toast so the next file's wait cannot pass on this "File Saved".
            ShadowToast.reset();
            screen.pause().stop().destroy();
        }
    }

    /** Opens the dashboard's Downloads section and returns its list once it shows the saved files. */
    private RecyclerView downloads(int saved) {
        // Building the dashboard and tapping its documents menu opens the Downloads section; the
        // idle lets the fragment show.
        LearnerDashboard dashboard = Robolectric.buildActivity(LearnerDashboard.class).setup().get();
        dashboard.findViewById(R.id.documentMenu).performClick();
        idle(100);
        RecyclerView list = dashboard.findViewById(R.id.downloadsRecycler);
        // Waits for exactly the expected number of rows, so the caller knows every saved file is
        // listed.
        waitFor(() -> list.getChildCount() == saved);
        return list;
    }

    /**
     * Taps delete in an offline viewer, which must finish, report the delete and remove both the
     * file and its record.
     */
    private void deleteAndClose(Activity viewer, OfflineFile file) throws Exception {
        viewer.findViewById(R.id.fileBtn).performClick();
        waitFor(viewer::isFinishing);
        assertEquals("File Deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(file.getLocation()).exists());
        assertFalse(onWorker(() -> store.doesFileExist(file.getProgram(), file.getModule(), file.getName())));
    }

    /** Expands a module row of the open modules screen, taps one of its files and returns the Intent sent. */
    private Intent fileIntent(int module, int file) {
        // Module rows are numbered from 0 in list order; a file is found by its position in the
        // expanded row.
        RecyclerView moduleList = modules.findViewById(R.id.moduleRecycler);
        idle(100);
        View row = moduleList.getChildAt(module);
        // Tapping toggles the row, so it is tapped only when its details are hidden, or a second
        // call on the same module would collapse it.
        if (row.findViewById(R.id.detailsView).getVisibility() != View.VISIBLE) row.performClick();
        idle(100);
        RecyclerView files = row.findViewById(R.id.filesRecycler);
        files.getChildAt(file).performClick();
        // Reading the next started Intent also removes it, so each call sees only its own tap.
        return shadowOf(modules).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        // The Intent names the screen, so one helper opens any of the players and viewers.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * Gives the shadow player a 60,000 ms length and no prepare delay for this source.
     */
    private static void media(String source) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /**
     * A MediaPlayer prepared synchronously under the shadow, to hand to a screen's prepared
     * listener.
     */
    private static MediaPlayer prepared(String source) throws Exception {
        media(source);
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(source);
        player.prepare();
        return player;
    }

    /** The text of the download notification the screen posted. */
    private static String notice(Activity screen) {
        // The screen must have posted exactly one notification; its text is returned.
        List<Notification> posted = shadowOf(screen.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0).extras.getString(Notification.EXTRA_TEXT);
    }

    /**
     * Fetches the file as served from the test server, for byte comparisons.
     */
    private static byte[] served(String name) throws Exception {
        try (InputStream in = new URL(FILES + name).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Advances the main looper's clock and runs what falls due, which is what moves the players'
     * timers.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The offline store refuses the main thread, as the app's screens know. */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        // Submits to a fresh single-thread executor and blocks on the result; an exception thrown
        // there surfaces as an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Registers and signs in a learner against the server stand-in, and registers the free program 1. */
    private void signInWithFreeProgram() throws Exception {
        signIn("ada@example.com", "Ada", "Obi");
        // Registers program 1 for the signed-in learner with the bearer token AppTest holds;
        // execute() makes the call synchronously.
        api.registerCourse("Bearer " + token, 1, 0, "wallet", "").execute();
    }
}
