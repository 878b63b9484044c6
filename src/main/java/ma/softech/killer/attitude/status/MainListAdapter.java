/*
 * Feeds an array of status messages to a list view, one single-line text row per message. The
 * count, item and id all come straight from the array and the position.
 */
package ma.softech.killer.attitude.status;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public final class MainListAdapter extends BaseAdapter {
    String[] items;
    Context context;


    public MainListAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.length;
    }

    @Override
    public final Object getItem(int position) {
        return this.items[position];
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position; e.g. row 3 has id 3.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // Each call inflates a new row instead of reusing the view passed in, then fills its text
        // with the message after every newline is removed.
        view = View.inflate(context, R.layout.mainlstitem, null);
        ((TextView) view.findViewById(R.id.textview)).setText(items[position].replaceAll("\n", ""));
        return view;
    }
}
