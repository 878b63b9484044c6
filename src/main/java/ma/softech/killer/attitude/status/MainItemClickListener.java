/*
 * Opens the Status screen for a tapped list row, passing the row position as the "no" extra, which
 * Status reads as its starting message index.
 */
package ma.softech.killer.attitude.status;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class MainItemClickListener implements AdapterView.OnItemClickListener {

    final Mainlist mainList;

    MainItemClickListener(Mainlist mainList) {
        this.mainList = mainList;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.mainList.startActivity(new Intent(mainList, Status.class).putExtra("no", position));
    }
}
