// Stand-in for NiceSpinner (org.angmarch.views), which no registry serves: a TextView showing the picked entry; a tap opens the list in a ListPopupWindow.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A test picks entry i with spinner.performClick(), then
 * ShadowListPopupWindow.getLatestListPopupWindow().getListView().performItemClick(null, i, i).
 */
public class NiceSpinner extends TextView {
    private final ListPopupWindow popup;
    private AdapterView.OnItemSelectedListener listener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setText(String.valueOf(parent.getItemAtPosition(position)));
                popup.dismiss();
                if (listener != null) listener.onItemSelected(parent, view, position, id);
            }
        });
    }

    public <T> void attachDataSource(List<T> list) {
        // Lists every entry, so a popup position is the list index; the library's NiceSpinner
        // leaves the selected entry out of its dropdown, shifting later positions, and draws an
        // arrow, which this stub doesn't.
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, list));
        if (!list.isEmpty()) setText(String.valueOf(list.get(0)));
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        popup.show();
        return true;
    }
}
