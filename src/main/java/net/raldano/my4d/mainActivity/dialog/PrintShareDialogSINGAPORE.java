/*
 * Builds a plain-text results report for a four-digit draw and a six-number draw with an
 * additional number and seven prize groups, and shows it in an untitled, non-cancelable dialog.
 * The values come from static fields of two data classes. setup creates the dialog and fills its
 * printList through getDataList. onCreateView shows the text in a scrolling view with Cancel,
 * Print and Share buttons, and onSaveInstanceState carries printList across recreation.
 */
package net.raldano.my4d.mainActivity.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.bt_printer.BtPrint4;
import net.raldano.my4d.mainActivity.data.Data_Singapore_4d;
import net.raldano.my4d.mainActivity.data.Data_Singapore_Toto;

public class PrintShareDialogSINGAPORE extends DialogFragment {
    Context context;

    String printList;
    /**
     * Shows a new dialog rather than this instance, so the text lands in dialog's printList.
     * show() only queues the transaction, so getDataList, called right after, runs before
     * onCreateView reads printList. With cancel turned off, only the buttons close the dialog.
     */
    public void setup(Context main_context, FragmentManager fm){
        PrintShareDialogSINGAPORE dialog = new PrintShareDialogSINGAPORE();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialog.show(fm, "RBdialogTag");
        dialog.setCancelable(false);
        dialog.getDataList(main_context);
    }

    /**
     * Appends every section to one StringBuilder and sets printList only at the end. If any step
     * throws, the stack trace is printed and printList keeps its earlier value, which is null for
     * a dialog made by setup.
     */
    void getDataList(Context main_context){
        context = main_context;

        StringBuilder sb = new StringBuilder();
        sb.delete(0, sb.length());

        try {
            sb.append("==============================\n");
            sb.append("        SINGAPORE 4D         \n");
            sb.append("==============================\n");
            sb.append("SINGAPORE 4D\n");
            // Two spaces separate the draw number from the date here. The day name is upper-cased
            // and cut to three letters, so "Sunday" gives "SUN". A null or too-short ddy throws
            // and drops the whole report.
            String dno = "Draw No.:" + Data_Singapore_4d.dno + "  " + Data_Singapore_4d.ddt +
                    "(" + Data_Singapore_4d.ddy.toUpperCase().substring(0, 3) + ")" + "\n";
            sb.append(dno);
            sb.append("------------------------------\n");
            // A null prize field is concatenated as the text "null" instead of throwing.
            String prize1 = "1st Prize : " + Data_Singapore_4d.p1 + "\n";
            String prize2 = "2nd Prize : " + Data_Singapore_4d.p2 + "\n";
            String prize3 = "3rd Prize : " + Data_Singapore_4d.p3 + "\n";
            sb.append(prize1);
            sb.append(prize2);
            sb.append(prize3);
            sb.append("Starter Prizes : " + "\n");
            // The ten starter-prize fields are split into two lines of five, with two spaces
            // between numbers.
            String series1 = Data_Singapore_4d.ps1 + "  " + Data_Singapore_4d.ps2 + "  " + Data_Singapore_4d.ps3 + "  " + Data_Singapore_4d.ps4 + "  " + Data_Singapore_4d.ps5 + "\n";
            String series2 = Data_Singapore_4d.ps6 + "  " + Data_Singapore_4d.ps7 + "  " + Data_Singapore_4d.ps8 + "  " + Data_Singapore_4d.ps9 + "  " + Data_Singapore_4d.ps10 + "\n";
            sb.append(series1);
            sb.append(series2);
            sb.append("Consolation Prizes : " + "\n");
            String consolation1 = Data_Singapore_4d.pc1 + "  " + Data_Singapore_4d.pc2 + "  " + Data_Singapore_4d.pc3 + "  " + Data_Singapore_4d.pc4 + "  " + Data_Singapore_4d.pc5 + "\n";
            String consolation2 = Data_Singapore_4d.pc6 + "  " + Data_Singapore_4d.pc7 + "  " + Data_Singapore_4d.pc8 + "  " + Data_Singapore_4d.pc9 + "  " + Data_Singapore_4d.pc10 + "\n";
            sb.append(consolation1);
            sb.append(consolation2);
            sb.append("\n\n");

            //TOTO
            sb.append("SINGAPORE TOTO\n");
            // The draw line is built the same way as the 4D draw line, so the same ddy failure
            // drops the report, 4D part included.
            String t_dno = "Draw No.:" + Data_Singapore_Toto.dno + "  " + Data_Singapore_Toto.ddt +
                    "(" + Data_Singapore_Toto.ddy.toUpperCase().substring(0, 3) + ")" + "\n";
            sb.append(t_dno);
            sb.append("------------------------------\n");
            // The six numbers are bracketed and separated by one space, for example "[1] [2] [3]
            // [4] [5] [6]". The additional number gets its own line below.
            String b_balls = "[" + Data_Singapore_Toto.b1 + "]" +
                    " [" + Data_Singapore_Toto.b2 + "]" +
                    " [" + Data_Singapore_Toto.b3 + "]" +
                    " [" + Data_Singapore_Toto.b4 + "]" +
                    " [" + Data_Singapore_Toto.b5 + "]" +
                    " [" + Data_Singapore_Toto.b6 + "]" +"\n";
            sb.append(b_balls);
            String an = "Additional No. [" + Data_Singapore_Toto.bb1 + "]" +"\n";
            sb.append(an);
            // This header labels the lines below: each reads "Group n : <prize> (<winners>)", with
            // the prize field before the parentheses and the winner count inside them.
            String prizegroup = "Prize Group  (Winners) " + "\n";
            sb.append(prizegroup);
            // A null g1p or g1w prints "null" in its place rather than throwing.
            String group1 = "Group 1 : " + Data_Singapore_Toto.g1p + " (" + Data_Singapore_Toto.g1w + ")" + "\n";
            String group2 = "Group 2 : " + Data_Singapore_Toto.g2p + " (" + Data_Singapore_Toto.g2w + ")" + "\n";
            sb.append(group1);
            sb.append(group2);
            String group3 = "Group 3 : " + Data_Singapore_Toto.g3p + " (" + Data_Singapore_Toto.g3w + ")" + "\n";
            String group4 = "Group 4 : " + Data_Singapore_Toto.g4p + " (" + Data_Singapore_Toto.g4w + ")" + "\n";
            sb.append(group3);
            sb.append(group4);
            String group5 = "Group 5 : " + Data_Singapore_Toto.g5p + " (" + Data_Singapore_Toto.g5w + ")" + "\n";
            String group6 = "Group 6 : " + Data_Singapore_Toto.g6p + " (" + Data_Singapore_Toto.g6w + ")" + "\n";
            sb.append(group5);
            sb.append(group6);
            String group7 = "Group 7 : " + Data_Singapore_Toto.g7p + " (" + Data_Singapore_Toto.g7w + ")" + "\n";
            sb.append(group7);
            // The jackpot line closes the section, followed by two blank lines.
            String jackpot = "Next Jackpot: " + Data_Singapore_Toto.jp1 + "\n";
            sb.append(jackpot);
            sb.append("\n\n");

            // A closing footer and blank lines end the text that is shown, printed and shared.
            sb.append("my4D App Free ");
            sb.append("\nhttps://play.google.com/store/apps/details?id=net.raldano.my4d");
            sb.append("\n\n");
            sb.append("\n\n");
            // Reached only when every append has succeeded, so printList is never partly filled.
            printList = sb.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog rebuilt after a rotation takes back the report that onSaveInstanceState kept.
        if (savedInstanceState != null) printList = savedInstanceState.getString("printList");
        // attachToRoot is false because the DialogFragment adds the returned view to its dialog.
        View v = inflater.inflate(R.layout.dialog_viewreport, container, false);

        TextView order_details = v.findViewById(R.id.order_detailslist_report);
        // Lets a report taller than the text view scroll instead of being cut off.
        order_details.setMovementMethod(new ScrollingMovementMethod());
        order_details.setText(printList);

        Button b_cancel_report = v.findViewById(R.id.order_cancel_report);
        b_cancel_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Button b_print_report = v.findViewById(R.id.order_print_report);
        b_print_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the report to BtPrint4 under the extra key "printList", then closes this
                // dialog.
                Intent printIntent = new Intent(getActivity(), BtPrint4.class);
                printIntent.putExtra("printList", printList);
                startActivity(printIntent);
                dismiss();
            }
        });

        Button b_share_report = v.findViewById(R.id.order_share_report);
        b_share_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report goes out as plain text in EXTRA_TEXT of an ACTION_SEND. createChooser
                // makes the system ask which app to use, even when a default is set.
                Intent shareIntent =  new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, printList);
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, "Share with..."));
                dismiss();
            }
        });

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key that onCreateView reads, because the framework rebuilds this
        // fragment without calling setup or getDataList.
        outState.putString("printList", printList);
    }
}
