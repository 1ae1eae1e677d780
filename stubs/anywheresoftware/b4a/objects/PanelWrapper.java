// Stand-in for the B4A runtime's PanelWrapper (stubs/): a panel is a BALayout holding child views.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void AddView(View view, int left, int top, int width, int height) {
        object.addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void setColor(int color) {
        object.setBackgroundColor(color);
    }
}
