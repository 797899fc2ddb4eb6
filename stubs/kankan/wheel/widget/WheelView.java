// Stand-in for the android-wheel control, which no registry here serves: it shows the items around
// the current one, and a vertical drag moves the current item.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class WheelView extends LinearLayout {
    /** Items shown above and below the current one. */
    private static final int AROUND = 2;

    private ArrayWheelAdapter<?> adapter;
    private int currentItem;
    private float downY;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        showItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        showItems();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void showItems() {
        removeAllViews();
        for (int i = currentItem - AROUND; i <= currentItem + AROUND; i++) {
            if (i >= 0 && i < adapter.getItemsCount())
                addView(adapter.getItem(i, null, this));
        }
    }

    /**
     * Dragging up by one row's height moves to the next item, dragging down to the previous one.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && adapter != null && getChildCount() > 0) {
            int rowHeight = Math.max(1, getHeight() / getChildCount());
            int rows = Math.round((downY - event.getY()) / rowHeight);
            if (rows != 0) {
                for (OnWheelScrollListener listener : scrollingListeners)
                    listener.onScrollingStarted(this);
                setCurrentItem(currentItem + rows);
                for (OnWheelScrollListener listener : scrollingListeners)
                    listener.onScrollingFinished(this);
            }
        }
        return true;
    }
}
