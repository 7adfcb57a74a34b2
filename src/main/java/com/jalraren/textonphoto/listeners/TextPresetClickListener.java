/*
 * Click handler for a row of the editor's TextAdapter that copies texts[index] into the editor's
 * tvText, replacing whatever text it showed.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityImageEditor;

public class TextPresetClickListener implements View.OnClickListener {
    public final ActivityImageEditor.TextAdapter holder;
    public final int index;

    public TextPresetClickListener(ActivityImageEditor.TextAdapter holder, int position) {
        this.holder = holder;
        this.index = position;
    }

    @Override
    public void onClick(View view) {
        holder.editor.tvText.setText(holder.texts[index]);
        // Hides the preset list once a preset is picked.
        holder.editor.Rvtext_list.setVisibility(View.GONE);
    }
}
