package com.jalraren.textonphoto.binding;

import android.view.View;

import butterknife.internal.Utils;

/**
 * butterknife.internal.Utils under the name the _ViewBinding classes use, with the two optional
 * lookups that the library's copy lacks: they return null where the view is missing.
 */
public final class ButterKnifeUtils {
    private ButterKnifeUtils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static View findView(View source, int id, String who) {
        return source.findViewById(id);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.castView(source.findViewById(id), id, who, cls);
    }
}
