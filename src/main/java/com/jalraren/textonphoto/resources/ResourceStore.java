package com.jalraren.textonphoto.resources;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * The editors' fonts (assets/fonts), emoji stickers (assets/stickers) and colour palette.
 */
public class ResourceStore {
    private static final ResourceStore INSTANCE = new ResourceStore();

    // Index 0 is "no colour": the colour list shows it as the empty swatch.
    public static int[] colors = {Color.TRANSPARENT, Color.BLACK, Color.WHITE, Color.RED, 0xFFFF9800, Color.YELLOW,
            0xFF8BC34A, Color.GREEN, Color.CYAN, Color.BLUE, 0xFF3F51B5, 0xFF9C27B0, Color.MAGENTA,
            0xFFE91E63, 0xFF795548, Color.GRAY};

    public String[] fontNames = {"DejaVuSansMono.ttf", "DejaVuSansMono-Oblique.ttf",
            "DejaVuSansMono-Bold.ttf", "DejaVuSerifCondensed-Bold.ttf"};
    public Drawable[] stickerDrawables = new Drawable[0];

    public static ResourceStore getInstance() {
        return INSTANCE;
    }

    /**
     * Opens every font once, so a missing font fails here, where the editors catch it.
     */
    public void loadFonts(Context context) {
        for (String name : fontNames) {
            Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
        }
    }

    public void loadStickers(Context context) throws IOException {
        String[] names = context.getAssets().list("stickers");
        Drawable[] drawables = new Drawable[names.length];
        for (int i = 0; i < names.length; i++) {
            try (InputStream in = context.getAssets().open("stickers/" + names[i])) {
                drawables[i] = Drawable.createFromStream(in, names[i]);
            }
        }
        stickerDrawables = drawables;
    }

    public void refreshStickers(Context context) {
        try {
            loadStickers(context);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
