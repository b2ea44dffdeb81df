// Stand-in for com.theartofdev.edmodo:android-image-cropper (CropImage), which no registry serves:
// starts CropImageActivity, which centre-crops the image to the ratio without any UI.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE_URI = "com.theartofdev.edmodo.cropper.SOURCE_URI";
    static final String EXTRA_ASPECT_X = "com.theartofdev.edmodo.cropper.ASPECT_X";
    static final String EXTRA_ASPECT_Y = "com.theartofdev.edmodo.cropper.ASPECT_Y";
    static final String EXTRA_RESULT_URI = "com.theartofdev.edmodo.cropper.RESULT_URI";
    static final String EXTRA_ERROR = "com.theartofdev.edmodo.cropper.ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static final class ActivityBuilder {

        private final Uri source;
        private int aspectX = 1;
        private int aspectY = 1;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /**
         * The library's `setAspectRatio` also turns on a fixed aspect ratio; this stub only stores
         * the two values.
         */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            this.aspectX = aspectRatioX;
            this.aspectY = aspectRatioY;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE_URI, source);
            intent.putExtra(EXTRA_ASPECT_X, aspectX);
            intent.putExtra(EXTRA_ASPECT_Y, aspectY);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * The library's result also carries the original URI, bitmap and crop rectangle; this stub
     * gives only the URI and error.
     */
    public static final class ActivityResult {

        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
