/*
 * Lists the printer font sizes from R.array.printer_font_sizes, in the same order as
 * BtPrint4.FONT_SIZES, so a row position equals the saved index. The starting bold row is the
 * saved size. setFontIndex moves the bold row and redraws the list.
 */
package net.raldano.my4d.mainActivity.bt_printer;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import net.raldano.my4d.R;

/**
 * The printer font sizes, in the order of BtPrint4's size commands; the chosen one is bold.
 */
public class FontListViewAdapter extends ArrayAdapter<String> {

    private final int textViewResourceId;
    private int fontIndex;

    public FontListViewAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId, context.getResources().getStringArray(R.array.printer_font_sizes));
        this.textViewResourceId = textViewResourceId;
        fontIndex = BtPrint4.savedFontIndex(context);
    }

    public void setFontIndex(int which) {
        fontIndex = which;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        TextView text = row.findViewById(textViewResourceId);
        // Non-selected rows are reset to NORMAL explicitly, because a recycled convertView would
        // otherwise stay bold.
        text.setTypeface(null, position == fontIndex ? Typeface.BOLD : Typeface.NORMAL);
        return row;
    }
}
