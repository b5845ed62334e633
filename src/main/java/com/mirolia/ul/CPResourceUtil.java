/*
 * getIdentifier searches only the app's own package and returns 0 when no drawable has that name.
 */
package com.mirolia.ul;

import android.content.Context;

/**
 * Looks up the app's resources by name.
 */
public class CPResourceUtil {

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
