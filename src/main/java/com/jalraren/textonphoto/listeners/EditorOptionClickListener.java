/*
 * Click handler for one item of the editor's resource list, whose effect depends on the adapter's
 * displayMode. Mode 3 sets the text fill, mode 1 adds a drawable sticker, and every other mode
 * sets the background overlay image.
 */
package com.jalraren.textonphoto.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import com.jalraren.textonphoto.ActivityImageEditor;
import com.jalraren.textonphoto.helper.DragTouchListener;

public class EditorOptionClickListener implements View.OnClickListener {
    public final ActivityImageEditor.ResourceAdapter holder;
    public final int index;

    public EditorOptionClickListener(ActivityImageEditor.ResourceAdapter holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (holder.displayMode == 3) {
            // Index 0 is the reset entry: it removes the shader and sets the text to opaque white
            // (-1 is 0xFFFFFFFF).
            if (index == 0) {
                holder.editor.tvText.invalidate();
                holder.editor.tvText.getPaint().setShader(null);
                holder.editor.tvText.setTextColor(-1);
                return;
            }
            Bitmap bmp = BitmapFactory.decodeResource(holder.editor.getResources(), holder.resourceIds[index]);
            // Mirror tiling repeats the texture in both axes, so text larger than the bitmap is
            // still filled. The shader is also stored on the editor.
            holder.editor.shader = new BitmapShader(bmp, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
            holder.editor.tvText.getPaint().setShader(holder.editor.shader);
            holder.editor.tvText.invalidate();
        } else if (holder.displayMode == 1) {
            // This mode has no reset entry, so index 0 adds drawables[0] like any other index.
            holder.editor.stickerView.addSticker(new com.jalraren.textonphoto.sticker.DrawableSticker(holder.drawables[index]));
            holder.editor.onBackPressed();
        } else if (index == 0) {
            holder.editor.imgadd.setVisibility(View.GONE);
            holder.editor.imgBgblur.setVisibility(View.GONE);
        } else {
            holder.editor.imgadd.setVisibility(View.VISIBLE);
            holder.editor.imgBgblur.setImageResource(holder.resourceIds[index]);
            holder.editor.imgBgblur.setVisibility(View.VISIBLE);
            holder.editor.imgBgblur.setOnTouchListener(new DragTouchListener());
            holder.editor.stickerView.bringToFront();
        }
    }
}
