// Stand-in for the B4A runtime's ImageViewWrapper (stubs/): an ImageView showing a bitmap.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    public void setBitmap(Bitmap bitmap) {
        object.setImageBitmap(bitmap);
    }
}
