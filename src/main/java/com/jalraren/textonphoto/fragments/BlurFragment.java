/*
 * Builds the PIP picture on the first call to getPicture and keeps it in picture. onCreateView
 * shows it, and getImageUri saves it. The host has to be Activitypipimage and the arguments have
 * to hold "position". The picture has the photo's own size: a blurred full copy, then a centred
 * square crop of the photo scaled into a frame area, then the frame drawable on top.
 */
package com.jalraren.textonphoto.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jalraren.textonphoto.Activitypipimage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * PIP picture: Activitypipimage.imageUri blurred to fill the picture, with the frame
 * thumbnails["position"] in the middle and the sharp photo inside that frame.
 */
public class BlurFragment extends Fragment {
    public Bitmap picture;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView view = new ImageView(inflater.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageBitmap(getPicture());
        return view;
    }

    public Bitmap getPicture() {
        // Built once. Later calls return the same bitmap, even if imageUri changes.
        if (picture == null) {
            Activitypipimage activity = (Activitypipimage) requireActivity();
            Bitmap photo;
            try (InputStream in = activity.getContentResolver().openInputStream(Activitypipimage.imageUri)) {
                photo = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // Read errors are rethrown unchecked, so the caller gets no picture at all.
                throw new IllegalStateException(e);
            }
            int w = photo.getWidth(), h = photo.getHeight();
            picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            // Scaling down and up again with filtering blurs the background.
            Bitmap small = Bitmap.createScaledBitmap(photo, Math.max(1, w / 16), Math.max(1, h / 16), true);
            canvas.drawBitmap(Bitmap.createScaledBitmap(small, w, h, true), 0, 0, null);
            // The frame is 70% of the shorter side, centred. For 1600×1200 the side is 840 and the
            // frame runs from (380,180) to (1220,1020).
            int side = Math.min(w, h) * 7 / 10;
            Rect frame = new Rect((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
            int cropSide = Math.min(w, h);
            // The largest centred square, (200,0) to (1400,1200) for 1600×1200, is scaled down
            // into the frame.
            Rect crop = new Rect((w - cropSide) / 2, (h - cropSide) / 2, (w + cropSide) / 2, (h + cropSide) / 2);
            canvas.drawBitmap(photo, crop, frame, null);
            // The frame is drawn last, in the same bounds, so it lies over the sharp photo.
            Drawable frameDrawable = ContextCompat.getDrawable(activity, activity.thumbnails[getArguments().getInt("position")]);
            frameDrawable.setBounds(frame);
            frameDrawable.draw(canvas);
        }
        return picture;
    }

    /**
     * Writes the picture shown to a file and returns that file's uri.
     */
    public Uri getImageUri() {
        // The timestamp gives each call a new file, so earlier exports are not overwritten.
        File file = new File(requireActivity().getCacheDir(), "pip_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, and the quality value of 100 has no effect on it.
            getPicture().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // A file: uri to the app's own cache folder.
        return Uri.fromFile(file);
    }
}
