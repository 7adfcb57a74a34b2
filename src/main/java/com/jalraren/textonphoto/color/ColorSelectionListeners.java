package com.jalraren.textonphoto.color;

/**
 * Callbacks for a colour picked for one of the editors' targets ("T_color", "T_bgcolor", "layer",
 * "T_shadowcolor", "T_bcolor").
 */
public final class ColorSelectionListeners {
    private ColorSelectionListeners() {
    }

    public interface ColorTargetListener {
        void applyColorToTarget(int color, String target);
    }
}
