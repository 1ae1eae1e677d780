// Stand-in for the B4A runtime's bitmap holder (stubs/): serves GameViewWrapper.BitmapData.Bitmap
// and Common.LoadBitmap.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import anywheresoftware.b4a.objects.streams.File;

public class BitmapWrapper {
    private Bitmap bitmap;

    public void Initialize(String dir, String fileName) throws java.io.IOException {
        InputStream in = File.OpenInput(dir, fileName);
        try {
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (bitmap == null)
            throw new java.io.IOException("Not an image: " + fileName);
    }

    public void Initialize3(Bitmap source) {
        bitmap = source;
    }

    public void InitializeMutable(int width, int height) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public Bitmap getObject() {
        return bitmap;
    }
}
