// Stand-in for the B4A runtime's ListViewWrapper (stubs/): a ListView of rows with a bitmap and two
// lines of text, each row carrying a value; the template's labels style every row.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Object[]> items = new ArrayList<Object[]>();
    private final Adapter adapter = new Adapter();
    private TwoLinesAndBitmapLayout twoLinesAndBitmap;

    public static class TwoLinesAndBitmapLayout {
        public LabelWrapper Label = new LabelWrapper();
        public LabelWrapper SecondLabel = new LabelWrapper();

        TwoLinesAndBitmapLayout(Context context) {
            Label.setObject(new TextView(context));
            Label.getObject().setTextColor(Color.WHITE);
            SecondLabel.setObject(new TextView(context));
            SecondLabel.getObject().setTextColor(Color.LTGRAY);
        }
    }

    @Override
    public void setObject(ListView view) {
        super.setObject(view);
        twoLinesAndBitmap = new TwoLinesAndBitmapLayout(view.getContext());
        view.setAdapter(adapter);
    }

    @Override
    public void innerInitialize(final BA ba, String eventName) {
        final String itemClick = eventName + "_itemclick";
        if (ba.subExists(itemClick))
            object.setOnItemClickListener((parent, view, position, id) -> ba.raiseEvent(ListViewWrapper.this,
                    itemClick, position, items.get(position)[3]));
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        return twoLinesAndBitmap;
    }

    public void Clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public void AddTwoLinesAndBitmap(String text1, String text2, Bitmap bitmap) {
        AddTwoLinesAndBitmap2(text1, text2, bitmap, text1);
    }

    public void AddTwoLinesAndBitmap2(String text1, String text2, Bitmap bitmap, Object value) {
        items.add(new Object[] { text1, text2, bitmap, value });
        adapter.notifyDataSetChanged();
    }

    private static void copyStyle(TextView from, TextView to) {
        to.setTypeface(from.getTypeface());
        to.setTextSize(0, from.getTextSize());
        to.setGravity(from.getGravity());
        to.setTextColor(from.getTextColors());
    }

    private class Adapter extends BaseAdapter {
        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position)[3];
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = object.getContext();
            int size = (int) (60 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setImageBitmap((Bitmap) items.get(position)[2]);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
            LinearLayout lines = new LinearLayout(context);
            lines.setOrientation(LinearLayout.VERTICAL);
            TextView first = new TextView(context);
            copyStyle(twoLinesAndBitmap.Label.getObject(), first);
            first.setText((String) items.get(position)[0]);
            TextView second = new TextView(context);
            copyStyle(twoLinesAndBitmap.SecondLabel.getObject(), second);
            second.setText((String) items.get(position)[1]);
            lines.addView(first);
            lines.addView(second);
            row.addView(lines, new LinearLayout.LayoutParams(0, size, 1));
            return row;
        }
    }
}
