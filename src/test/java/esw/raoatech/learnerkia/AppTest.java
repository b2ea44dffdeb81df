package esw.raoatech.learnerkia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import co.paystack.android.Paystack;
import co.paystack.android.PaystackSdk;
import co.paystack.android.Transaction;
import co.paystack.android.model.Charge;
import com.squareup.picasso.PicassoProvider;
import esw.raoatech.learnerkia.Api.API;
import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.Database.LearnerkiaDatabase;
import esw.raoatech.learnerkia.model.User;
import io.paperdb.Paper;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stubserver.Server;

/**
 * Base of the app's tests: the server stand-in runs fresh, and Paper and the offline table start empty. The Paystack
 * SDK runs for real (its service can't be reached, so it answers unpaid); test code may answer for a charge it marked paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTest.DeviceRetrofitPlatform.class, AppTest.RecordingPaystackSdk.class},
        instrumentedPackages = {"retrofit2", "co.paystack.android"})
public abstract class AppTest {

    /** On a device Retrofit delivers callbacks on the main thread; the Paystack SDK's own client relies on that. */
    @Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
    public static class DeviceRetrofitPlatform {
        @Implementation
        protected Executor defaultCallbackExecutor() {
            return command -> new Handler(Looper.getMainLooper()).post(command);
        }
    }

    /** Runs the real SDK and keeps the charge and the app's callback, so a test can answer for a charge it marked paid. */
    @Implements(value = PaystackSdk.class, isInAndroidSdk = false)
    public static class RecordingPaystackSdk {
        public static Charge charge;
        public static Paystack.TransactionCallback callback;

        @Implementation
        protected static void chargeCard(Activity activity, Charge charge, Paystack.TransactionCallback callback) {
            RecordingPaystackSdk.charge = charge;
            RecordingPaystackSdk.callback = callback;
            reflector(SdkReflector.class).chargeCard(activity, charge, callback);
        }

        @ForType(PaystackSdk.class)
        interface SdkReflector {
            @Static @Direct
            void chargeCard(Activity activity, Charge charge, Paystack.TransactionCallback callback);
        }
    }

    protected Server server;
    protected final API api = RetrofitClient.getInstance().getApi();
    /** The signed-in learner's token, as the server issued it (callers send "Bearer " + token). */
    protected String token;

    @Before
    public void freshApp() throws InterruptedException {
        // Robolectric installs no content providers; a device creates the manifest's PicassoProvider at start.
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = Server.start(8089);
        server.reset();
        Paper.book().destroy();
        Thread nuke = new Thread(() ->
                LearnerkiaDatabase.getInstance(RuntimeEnvironment.getApplication()).offlineFileDao().nukeTable());
        nuke.start();
        nuke.join();
    }

    /** Registers and logs in a learner on the server stand-in and stores what SignIn stores. */
    protected User signIn(String email, String firstname, String lastname) throws IOException {
        api.registerLearner(email, "password1", "learner", firstname, lastname).execute();
        token = api.loginLearner(email, "password1").execute().body().getAccess_token();
        User user = api.getLearnerProfile("Bearer " + token).execute().body();
        Paper.book().write("CurrentApiToken", token);
        Paper.book().write("UserId", user.getId());
        Paper.book().write("UserType", "learner");
        Paper.book().write("UserEmail", email);
        Paper.book().write("CurrentUserData", user);
        return user;
    }

    /** The SDK's answer for a charge with this reference, as the app's callback receives it. */
    protected static Transaction transaction(String reference) throws Exception {
        Transaction transaction = new Transaction();
        Field field = Transaction.class.getDeclaredField("reference");
        field.setAccessible(true);
        field.set(transaction, reference);
        return transaction;
    }

    /** Runs the main looper, where the app's network callbacks arrive, until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("condition not met within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Whether the whole view lies inside its window, clipped by none of its parents. */
    protected static boolean wholeInWindow(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    /**
     * Stops the stand-in; until closed, a server on its port answers the status and body (none if null) under the paths
     * (every path if none are given) and a bare 404 elsewhere.
     */
    protected HttpServer replying(int status, String body, String... paths) throws IOException {
        server.stop();
        HttpServer http = HttpServer.create(new InetSocketAddress(8089), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            boolean hit = paths.length == 0 || Arrays.stream(paths).anyMatch(path::startsWith);
            byte[] bytes = hit && body != null ? body.getBytes(StandardCharsets.UTF_8) : new byte[0];
            exchange.sendResponseHeaders(hit ? status : 404, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        http.start();
        return http;
    }

    /** Runs the main looper until the app's network calls are answered and their callbacks have run. */
    protected static void answered() {
        Dispatcher calls = ((OkHttpClient) ReflectionHelpers.<Retrofit>getField(RetrofitClient.getInstance(), "retrofit")
                .callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }
}
