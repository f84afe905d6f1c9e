/*
 * Binds a list of live results to cards in a RecyclerView, one card per list item. Each item's
 * name is searched for short codes: one code picks the card's background colour and another picks
 * the prize label for the first text view, while the item's number goes into the second. Colours
 * and label strings are resolved once in the constructor, so binding only does substring tests and
 * setters. The list is held by reference, so the adapter always reads the caller's current list.
 */
package net.raldano.my4d.liveActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.data.Live_Data_4d;

public class Live4dRecyclerViewAdapter extends RecyclerView.Adapter<Live4dRecyclerViewAdapter.MyViewHolder> {

    private Context context;
    private List<Live_Data_4d> list;
    /**
     * Resolved colour ints, one per name code tested in onBindViewHolder.
     */
    private int colorTT, colorDM, colorMG, colorSW, colorSB, colorST, colorSG, colorGD;
    private int colorWhite;
    /**
     * The five prize labels. p4 is shown for the code "PS" and p5 for "PC", not for "P4" or "P5".
     */
    private String p1, p2, p3, p4, p5;

    public Live4dRecyclerViewAdapter(Context context, List<Live_Data_4d> list) {
        this.context = context;
        this.list = list;

        colorTT = context.getResources().getColor(R.color.background_toto);
        colorDM = context.getResources().getColor(R.color.background_damacai);
        colorMG = context.getResources().getColor(R.color.background_magnum);
        colorSW = context.getResources().getColor(R.color.background_sarawak);
        colorSB = context.getResources().getColor(R.color.background_sabah88);
        colorST = context.getResources().getColor(R.color.background_stc);
        colorSG = context.getResources().getColor(R.color.background_singapore);
        colorGD = context.getResources().getColor(R.color.background_gd);

        colorWhite = context.getResources().getColor(R.color.white);

        p1 = context.getString(R.string.p1);
        p2 = context.getString(R.string.p2);
        p3 = context.getString(R.string.p3);
        p4 = context.getString(R.string.p4);
        p5 = context.getString(R.string.p5);

    }

    @NonNull
    @Override
    public Live4dRecyclerViewAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // passed so the card's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.live_live4d_card_layout, parent, false);
        return new Live4dRecyclerViewAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Live4dRecyclerViewAdapter.MyViewHolder holder, int position) {
        // The colour codes are tested in order and the first match wins, so a name containing both
        // "TT" and "ST" gets the TT colour. Example: "DMP2" matches "DM" here and "P2" below,
        // giving the damacai background and the p2 label. A name with none of these codes gets no
        // colour set.
        String name = list.get(position).getName();
        if (name.contains("TT")) {
            holder.ll.setBackgroundColor(colorTT);
            holder.txt1.setTextColor(colorWhite);
            holder.txt2.setTextColor(colorWhite);
        } else if (name.contains("DM")) {
            holder.ll.setBackgroundColor(colorDM);
            holder.txt1.setTextColor(colorWhite);
            holder.txt2.setTextColor(colorWhite);
        } else if (name.contains("MG")) {
            holder.ll.setBackgroundColor(colorMG);
            holder.txt1.setTextColor(colorWhite);
            holder.txt2.setTextColor(colorWhite);
        } else if (name.contains("SW")) {
            holder.ll.setBackgroundColor(colorSW);
            holder.txt1.setTextColor(colorWhite);
            holder.txt2.setTextColor(colorWhite);
        } else if (name.contains("SB")) {
            holder.ll.setBackgroundColor(colorSB);
            holder.txt1.setTextColor(colorWhite);
            holder.txt2.setTextColor(colorWhite);
        } else if (name.contains("ST")) {
            holder.ll.setBackgroundColor(colorST);
            holder.txt1.setTextColor(colorWhite);
            holder.txt2.setTextColor(colorWhite);
        } else if (name.contains("SG")) {
            holder.ll.setBackgroundColor(colorSG);
            holder.txt1.setTextColor(colorWhite);
            holder.txt2.setTextColor(colorWhite);
        } else if (name.contains("GD")) {
            holder.ll.setBackgroundColor(colorGD);
            holder.txt1.setTextColor(colorWhite);
            holder.txt2.setTextColor(colorWhite);
        }

        // The label test is a separate chain from the colour test, so one name carries both codes.
        // A name with none of P1, P2, P3, PS or PC gets no label set.
        if (name.contains("P1")) {
            holder.txt1.setText(p1);
        } else if (name.contains("P2")) {
            holder.txt1.setText(p2);
        } else if (name.contains("P3")) {
            holder.txt1.setText(p3);
        } else if (name.contains("PS")) {
            holder.txt1.setText(p4);
        } else if (name.contains("PC")) {
            holder.txt1.setText(p5);
        }

        // The number is set on every bind, whatever codes were found.
        holder.txt2.setText(list.get(position).getNum());
    }

    @Override
    public int getItemCount() {
        // Read from the list on every call, so the count follows the list's current size.
        return list.size();
    }

    /**
     * Finds the card's layout and its two text views once per inflated view, so each bind only
     * sets values.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll;
        TextView txt1, txt2;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.cardll);
            txt1 = itemView.findViewById(R.id.cardtv1);
            txt2 = itemView.findViewById(R.id.cardtv2);
        }
    }
}
