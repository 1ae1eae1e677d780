// Stand-in for the BitmapLibrary add-on (stubs/): cuts parts out of bitmaps.
package com.rootsoft.bitmaplibrary;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

public class BitmapLibrary {
    public void Initialize(BA ba, String eventName) {
    }

    /** The part of the source bitmap that starts at x, y and is width by height. */
    public Bitmap createBitmap3(Bitmap source, int x, int y, int width, int height) {
        return Bitmap.createBitmap(source, x, y, width, height);
    }
}
