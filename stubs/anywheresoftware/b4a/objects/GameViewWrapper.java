// Stand-in for the B4A runtime's GameViewWrapper (stubs/): a view that draws each entry of its
// list of bitmaps into the entry's destination rectangle, in list order.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class GameViewWrapper {
    private GameView view;
    private final BitmapsData bitmapsData = new BitmapsData();

    public static class BitmapData {
        public BitmapWrapper Bitmap = new BitmapWrapper();
        public DestRect DestRect = new DestRect();
    }

    public static class DestRect {
        private final Rect rect = new Rect();

        public void Initialize(int left, int top, int right, int bottom) {
            rect.set(left, top, right, bottom);
        }
    }

    public static class BitmapsData extends ArrayList<BitmapData> {
        public void Add(BitmapData data) {
            add(data);
        }

        public void InsertAt(int index, BitmapData data) {
            add(index, data);
        }

        public void RemoveAt(int index) {
            remove(index);
        }

        public int IndexOf(Object data) {
            return indexOf(data);
        }

        public void Clear() {
            clear();
        }
    }

    private class GameView extends View {
        GameView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (BitmapData data : bitmapsData) {
                if (data.Bitmap.getObject() != null && !data.DestRect.rect.isEmpty())
                    canvas.drawBitmap(data.Bitmap.getObject(), null, data.DestRect.rect, null);
            }
        }
    }

    public void Initialize(BA ba, String eventName) {
        view = new GameView(ba.context);
    }

    public View getObject() {
        return view;
    }

    public BitmapsData getBitmapsData() {
        return bitmapsData;
    }

    public void setColor(int color) {
        view.setBackgroundColor(color);
    }

    public void Invalidate3(int left, int top, int right, int bottom) {
        view.invalidate(left, top, right, bottom);
    }
}
