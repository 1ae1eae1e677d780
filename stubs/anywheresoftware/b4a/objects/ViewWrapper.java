// Stand-in for the B4A runtime's ViewWrapper (stubs/): the common base of the view wrappers. The
// position and size read back are the ones set (the layout params), not a measured size.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
    public static int lastId;
    protected T object;

    public void setObject(T view) {
        object = view;
    }

    public T getObject() {
        return object;
    }

    /** Routes the view's click and touch to the subs "eventName_click" and "eventName_touch" that exist. */
    public void innerInitialize(final BA ba, String eventName) {
        final String click = eventName + "_click";
        final String touch = eventName + "_touch";
        if (ba.subExists(click))
            object.setOnClickListener(v -> ba.raiseEvent(ViewWrapper.this, click));
        if (ba.subExists(touch))
            object.setOnTouchListener((v, e) -> {
                ba.raiseEvent(ViewWrapper.this, touch, e.getActionMasked(), e.getX(), e.getY());
                return true;
            });
    }

    private BALayout.LayoutParams lp() {
        return (BALayout.LayoutParams) object.getLayoutParams();
    }

    public int getLeft() {
        return lp().left;
    }

    public int getTop() {
        return lp().top;
    }

    public int getWidth() {
        return lp().width;
    }

    public int getHeight() {
        return lp().height;
    }

    public void setLeft(int left) {
        lp().left = left;
        object.requestLayout();
    }

    public void setTop(int top) {
        lp().top = top;
        object.requestLayout();
    }

    public void setWidth(int width) {
        lp().width = width;
        object.requestLayout();
    }

    public void setHeight(int height) {
        lp().height = height;
        object.requestLayout();
    }

    public boolean getVisible() {
        return object.getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        object.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void BringToFront() {
        object.bringToFront();
    }

    public void SendToBack() {
        android.view.ViewGroup parent = (android.view.ViewGroup) object.getParent();
        parent.removeView(object);
        parent.addView(object, 0);
    }
}
