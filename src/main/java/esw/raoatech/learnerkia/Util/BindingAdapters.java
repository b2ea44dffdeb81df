/*
 * Data binding adapters that load a URL into an ImageView with Picasso. Each one shows a
 * placeholder for a null or blank URL. Otherwise it hides the view, tries Picasso's offline cache
 * first and retries over the network if that fails. A successful load fades the image in over 700
 * ms; if both attempts fail, the view is made opaque again. The three methods differ only in their
 * placeholder drawable, and any exception thrown while setting up is swallowed.
 */
package esw.raoatech.learnerkia.Util;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import esw.raoatech.learnerkia.R;

public class BindingAdapters {

    /**
     * Runs whenever a layout binds the app:imageURL attribute.
     */
    @BindingAdapter({"app:imageURL"})
    public static void setImageURL(ImageView imageView, String imageURL) {
        try {
            // The URL is trimmed before the check, so "   " also gets the placeholder and starts
            // no request.
            if (imageURL == null || TextUtils.isEmpty(imageURL.trim())) {
                imageView.setImageResource(R.drawable.image_placeholder);
            } else {
                // The view is made fully transparent so the success callback can fade it in; the
                // placeholder stays invisible while loading.
                imageView.setAlpha(0f);
                // Try the offline cache first, then fall back to the network
                Picasso.get().load(imageURL).noFade().networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(R.drawable.image_placeholder).into(imageView,
                        new Callback() {
                            @Override
                            public void onSuccess() {
                                imageView.animate().setDuration(700).alpha(1f).start();
                            }

                            @Override
                            public void onError(Exception e) {
                                // This second load has no network policy, so Picasso's default
                                // applies and the image can be fetched over the network.
                                Picasso.get().load(imageURL).noFade().placeholder(R.drawable.image_placeholder).into(imageView, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        imageView.animate().setDuration(700).alpha(1f).start();
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        // Restores full opacity so the placeholder becomes visible
                                        // when both attempts fail.
                                        imageView.setAlpha(1f);
                                    }
                                });
                            }
                        });
            }
        } catch (Exception e){

        }
    }

    /**
     * Same flow as setImageURL, bound to app:avatarURL and using the avatar placeholder.
     */
    @BindingAdapter({"app:avatarURL"})
    public static void setAvatarURL(ImageView imageView, String imageURL) {
        try {
            if (imageURL == null || TextUtils.isEmpty(imageURL.trim())) {
                imageView.setImageResource(R.drawable.avatar_placeholder);
            } else {
                imageView.setAlpha(0f);
                Picasso.get().load(imageURL).noFade().networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(R.drawable.avatar_placeholder).into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                imageView.animate().setDuration(700).alpha(1f).start();
                            }

                            @Override
                            public void onError(Exception e) {
                                Picasso.get().load(imageURL).noFade().placeholder(R.drawable.avatar_placeholder).into(imageView, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        imageView.animate().setDuration(700).alpha(1f).start();
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        imageView.setAlpha(1f);
                                    }
                                });
                            }
                        });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Loads the given URL as an image, like setImageURL, but falls back to the audio placeholder.
     */
    @BindingAdapter({"app:audioURL"})
    public static void setAudioURL(ImageView imageView, String imageURL) {
        try {
            if (imageURL == null || TextUtils.isEmpty(imageURL.trim())) {
                imageView.setImageResource(R.drawable.audio_placeholder);
            } else {
                imageView.setAlpha(0f);
                Picasso.get().load(imageURL).noFade().networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(R.drawable.audio_placeholder).into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                imageView.animate().setDuration(700).alpha(1f).start();
                            }

                            @Override
                            public void onError(Exception e) {
                                Picasso.get().load(imageURL).noFade().placeholder(R.drawable.audio_placeholder).into(imageView, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        imageView.animate().setDuration(700).alpha(1f).start();
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        imageView.setAlpha(1f);
                                    }
                                });
                            }
                        });
            }
        } catch (Exception e) {

        }
    }
}
