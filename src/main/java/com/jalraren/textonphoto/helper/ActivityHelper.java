package com.jalraren.textonphoto.helper;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;

/** Keeps the application context for image loading and builds the controllers ShapedDraweeView loads. */
public final class ActivityHelper {
    private static ActivityHelper instance;
    private final Context context;

    private ActivityHelper(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new ActivityHelper(context.getApplicationContext());
    }

    public static ActivityHelper getInstance() {
        if (instance == null) throw new IllegalStateException("ActivityHelper.init() was not called");
        return instance;
    }

    /** Drops Glide's in-memory bitmaps; call on the main thread. */
    public void clearCache() {
        Glide.get(context).clearMemory();
    }

    public static Builder newControllerBuilder() {
        return new Builder();
    }

    /** Collects what a Controller loads. */
    public static final class Builder {
        private Uri uri;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Controller build() {
            return new Controller(uri);
        }
    }

    /** What a ShapedDraweeView shows: the picture's Uri. */
    public static final class Controller {
        private final Uri uri;

        Controller(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
