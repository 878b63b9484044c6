package ma.softech.killer.attitude.status;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Pager adapter that builds one page per status message, showing the full text, newlines kept.
 * Each page view is its own key: instantiateItem adds and returns the view, isViewFromObject
 * compares by identity, and destroyItem removes that same view.
 */
public final class StatusPagerAdapter extends PagerAdapter {
    String[] items;
    Context context;

    public StatusPagerAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }


    /**
     * Inflates with attachToRoot false, then adds the view by hand, as PagerAdapter expects
     * instantiateItem to add its page to the container.
     */
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View myview = layoutInflater.inflate(R.layout.statusitem, viewGroup, false);
        ((TextView) myview.findViewById(R.id.textview)).setText(items[position]);

        viewGroup.addView(myview);

        return myview;
    }

    /**
     * One page per message; an empty array gives an empty pager.
     */
    public final int getCount() {
        return this.items.length;
    }

    /**
     * Works because instantiateItem returns the page view itself as the key.
     */
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * The key is cast to RelativeLayout, so the statusitem layout's root must be a RelativeLayout
     * or this throws ClassCastException.
     */
    public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
       viewGroup.removeView((RelativeLayout) object);
    }
}
