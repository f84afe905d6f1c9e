/*
 * Builds a plain-text results report for one draw and shows it in an untitled, non-cancelable
 * dialog with Cancel, Print and Share buttons. Every value comes from static fields of a single
 * data class. The four-digit results are listed in full, and a three-digit section reuses the same
 * draw number and date, with each top prize shortened by one digit. setup creates the dialog and
 * fills its printList through getDataList before onCreateView shows it, and onSaveInstanceState
 * keeps the text when the dialog is recreated.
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
import net.raldano.my4d.mainActivity.data.Data_Sarawak_3d4d;

public class PrintShareDialogSARAWAK extends DialogFragment {
    Context context;

    String printList;

    /**
     * Works on a fresh dialog, not on this instance. show() only queues the fragment transaction,
     * so getDataList, run right after on the same thread, sets printList before onCreateView reads
     * it. setCancelable(false) leaves the buttons as the only way to close the dialog.
     */
    public void setup(Context main_context, FragmentManager fm){
        PrintShareDialogSARAWAK dialog = new PrintShareDialogSARAWAK();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialog.show(fm, "RBdialogTag");
        dialog.setCancelable(false);
        dialog.getDataList(main_context);
    }

    /**
     * Builds the report in one StringBuilder and assigns printList only at the end. An exception
     * anywhere is only printed as a stack trace and leaves printList unset.
     */
    void getDataList(Context main_context){
        context = main_context;

        StringBuilder sb = new StringBuilder();
        sb.delete(0, sb.length());

        try {
            sb.append("==============================\n");
            sb.append("    SARAWAK CASH SWEEP     \n");
            sb.append("==============================\n");
            sb.append("SARAWAK CASH SWEEP 4D\n");
            // "Tuesday" becomes "TUE" here. A null ddy, or one shorter than three characters,
            // throws, and the catch discards the whole report.
            String dno = "Draw No:" + Data_Sarawak_3d4d.dno + " " + Data_Sarawak_3d4d.ddt +
                                "(" + Data_Sarawak_3d4d.ddy.toUpperCase().substring(0, 3) + ")" + "\n";
            sb.append(dno);
            sb.append("------------------------------\n");
            // Concatenating a null prize field prints "null" rather than throwing.
            String prize1 = "1st Prize : " + Data_Sarawak_3d4d.p1 + "\n";
            String prize2 = "2nd Prize : " + Data_Sarawak_3d4d.p2 + "\n";
            String prize3 = "3rd Prize : " + Data_Sarawak_3d4d.p3 + "\n";
            sb.append(prize1);
            sb.append(prize2);
            sb.append(prize3);
            sb.append("Starter Prizes : " + "\n");
            // The ten starter-prize fields are split into two lines of five, with two spaces
            // between numbers.
            String series1 = Data_Sarawak_3d4d.ps1 + "  " + Data_Sarawak_3d4d.ps2 + "  " + Data_Sarawak_3d4d.ps3 + "  " + Data_Sarawak_3d4d.ps4 + "  " + Data_Sarawak_3d4d.ps5 + "\n";
            String series2 = Data_Sarawak_3d4d.ps6 + "  " + Data_Sarawak_3d4d.ps7 + "  " + Data_Sarawak_3d4d.ps8 + "  " + Data_Sarawak_3d4d.ps9 + "  " + Data_Sarawak_3d4d.ps10 + "\n";
            sb.append(series1);
            sb.append(series2);
            sb.append("Consolation Prizes : " + "\n");
            String consolation1 = Data_Sarawak_3d4d.pc1 + "  " + Data_Sarawak_3d4d.pc2 + "  " + Data_Sarawak_3d4d.pc3 + "  " + Data_Sarawak_3d4d.pc4 + "  " + Data_Sarawak_3d4d.pc5 + "\n";
            String consolation2 = Data_Sarawak_3d4d.pc6 + "  " + Data_Sarawak_3d4d.pc7 + "  " + Data_Sarawak_3d4d.pc8 + "  " + Data_Sarawak_3d4d.pc9 + "  " + Data_Sarawak_3d4d.pc10 + "\n";
            sb.append(consolation1);
            sb.append(consolation2);
            sb.append("\n\n");

            //3D: the 4D prizes without their first digit
            sb.append("SARAWAK CASH SWEEP 3D\n");
            // Reads the same draw fields as the 4D header, so both sections show the same draw
            // number and date.
            String p_dno = "Draw No:" + Data_Sarawak_3d4d.dno + " " + Data_Sarawak_3d4d.ddt +
                                        "(" + Data_Sarawak_3d4d.ddy.toUpperCase().substring(0, 3) + ")" + "\n";
            sb.append(p_dno);
            sb.append("------------------------------\n");
            // For example, "1234".substring(1) gives "234". An empty p1 throws
            // StringIndexOutOfBoundsException and a null p1 throws NullPointerException; either
            // one loses the entire report, including the 4D part already appended.
            String prize_1 = "1st : " + Data_Sarawak_3d4d.p1.substring(1) + "\n";
            String prize_2 = "2nd : " + Data_Sarawak_3d4d.p2.substring(1) + "\n";
            String prize_3 = "3rd : " + Data_Sarawak_3d4d.p3.substring(1) + "\n";
            sb.append(prize_1);
            sb.append(prize_2);
            sb.append(prize_3);
            sb.append("\n\n");

            sb.append("my4D App Free ");
            sb.append("\nhttps://play.google.com/store/apps/details?id=net.raldano.my4d");
            sb.append("\n\n");
            sb.append("\n\n");
            // Assigned only once every append has succeeded, so a half-built report is never
            // shown.
            printList = sb.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog rebuilt after a rotation takes back the report that onSaveInstanceState kept.
        if (savedInstanceState != null) printList = savedInstanceState.getString("printList");
        View v = inflater.inflate(R.layout.dialog_viewreport, container, false);

        TextView order_details = v.findViewById(R.id.order_detailslist_report);
        // Lets a report taller than the text view scroll within it.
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

                // Hands the report to BtPrint4 under the extra key "printList", then closes the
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
                // A text/plain ACTION_SEND wrapped in createChooser, so the user picks the
                // receiving app each time.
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
        // Uses the key that onCreateView reads back. A recreated fragment never goes through
        // setup, so this is how it keeps its text.
        outState.putString("printList", printList);
    }
}
