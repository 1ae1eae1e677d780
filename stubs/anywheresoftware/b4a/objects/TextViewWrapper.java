// Stand-in for the B4A runtime's TextViewWrapper (stubs/): what labels and buttons share.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public void setText(CharSequence text) {
        object.setText(text);
    }

    public String getText() {
        return object.getText().toString();
    }

    public void setTypeface(Typeface typeface) {
        object.setTypeface(typeface);
    }

    public void setTextSize(float size) {
        object.setTextSize(size);
    }

    public void setGravity(int gravity) {
        object.setGravity(gravity);
    }
}
