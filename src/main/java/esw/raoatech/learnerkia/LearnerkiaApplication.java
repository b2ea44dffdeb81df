package esw.raoatech.learnerkia;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import co.paystack.android.PaystackSdk;

import esw.raoatech.learnerkia.Util.Common;

import io.paperdb.Paper;

/**
 * Sets up storage, the Paystack SDK (its public key comes from the manifest meta-data) and the
 * default notification channel before any screen starts.
 */
public class LearnerkiaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Paper.init(this);
        PaystackSdk.initialize(getApplicationContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(Common.DEFAULT_NOTIFICATION_CHANNEL,
                    "Learnerkia", NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
