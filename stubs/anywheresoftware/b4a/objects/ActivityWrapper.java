// Stand-in for the B4A runtime's ActivityWrapper (stubs/): the activity's root layout. LoadLayout
// inflates res/layout/<name>.xml into it, binds each view with an id to the module's field
// "_" + id name and routes the view's events to the subs that exist.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;

public class ActivityWrapper {
    public static final int ACTION_DOWN = 0;
    public static final int ACTION_UP = 1;
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        int id = ba.context.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout",
                ba.context.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout not found: " + layoutFile);
        int first = ba.vg.getChildCount();
        LayoutInflater.from(ba.context).inflate(id, ba.vg, true);
        for (int i = first; i < ba.vg.getChildCount(); i++)
            bind(ba.vg.getChildAt(i), ba);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void bind(View view, BA ba) throws Exception {
        if (view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
            Field field = ba.getSubsClass().getField("_" + name);
            Object target = java.lang.reflect.Modifier.isStatic(field.getModifiers()) ? null : ba.activity;
            ViewWrapper wrapper = (ViewWrapper) field.get(target);
            if (wrapper == null)
                wrapper = (ViewWrapper) field.getType().getDeclaredConstructor().newInstance();
            wrapper.setObject(view);
            wrapper.innerInitialize(ba, name);
            field.set(target, wrapper);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                bind(group.getChildAt(i), ba);
        }
    }

    public int getWidth() {
        return ba.vg.getWidth();
    }

    public int getHeight() {
        return ba.vg.getHeight();
    }

    public void Finish() {
        ba.activity.finish();
    }

    /** The shell (remote debugging) mode is never on here, so there is nothing to reinitialise. */
    public void reinitializeForShell(BA ba, String eventName) {
    }
}
