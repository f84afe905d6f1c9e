/*
 * Shows a dialog with a plain-text STC 4D result report, which the user can print over Bluetooth
 * or share as text. setup creates and shows a new instance, then calls getDataList on it to build
 * printList from the static fields of Data_Stc_4d. onCreateView puts printList in a scrolling
 * TextView and wires the Cancel, Print and Share buttons, and each button ends by dismissing the
 * dialog. printList survives recreation through onSaveInstanceState.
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
import net.raldano.my4d.mainActivity.data.Data_Stc_4d;

public class PrintShareDialogSTC extends DialogFragment {
    Context context;
    /**
     * Holds the report text that is shown, printed, shared and saved; it stays null if getDataList
     * never ran or threw before assigning it.
     */
    String printList;

    /**
     * Shows a new dialog, not this one, so the instance setup is called on only launches it and
     * its own fields stay unset.
     */
    public void setup(Context context, FragmentManager fragmentManager){
        //setup style
        PrintShareDialogSTC dialog = new PrintShareDialogSTC();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // show only schedules the fragment transaction, so the getDataList call below still fills
        // printList before onCreateView reads it.
        dialog.show(fragmentManager, "RBdialogTag");
        // With cancelling off, back presses and outside taps do nothing, so the three buttons are
        // the only way to close the dialog.
        dialog.setCancelable(false);
        dialog.getDataList(context);
    }

    /**
     * Reads the static draw fields at call time; a null prize value is concatenated as the text
     * null, while a null or short ddy aborts the whole build.
     */
    void getDataList(Context context){
        this.context = context;
        //danh sach in
        StringBuilder stringBuilder = new StringBuilder();
        //xoa list cu
        stringBuilder.delete(0, stringBuilder.length());

        try {
            // The header keeps the first three upper-case letters of ddy, so "monday" becomes
            // "MON"; a ddy shorter than three characters throws StringIndexOutOfBoundsException.
            String stcDrawNo = "Draw No.:" + Data_Stc_4d.dno + " " + Data_Stc_4d.ddt + "(" + Data_Stc_4d.ddy.toUpperCase().substring(0,3) + ")\n";
            String stc1stPrize = "1st Prize : " + Data_Stc_4d.p1 + "\n";
            String stc2ndPrize = "2nd Prize : " + Data_Stc_4d.p2 + "\n";
            String stc3rdPrize = "3rd Prize : " + Data_Stc_4d.p3 + "\n";
            String stcSpecial1 = Data_Stc_4d.ps1 + "  " + Data_Stc_4d.ps2 + "  " + Data_Stc_4d.ps3 + "  " + Data_Stc_4d.ps4 + "  " + Data_Stc_4d.ps5 + "\n";
            String stcSpecial2 = Data_Stc_4d.ps6 + "  " + Data_Stc_4d.ps7 + "  " + Data_Stc_4d.ps8 + "  " + Data_Stc_4d.ps9 + "  " + Data_Stc_4d.ps10 + "\n";
            String stcConsolation1 = Data_Stc_4d.pc1 + "  " + Data_Stc_4d.pc2 + "  " + Data_Stc_4d.pc3 + "  " + Data_Stc_4d.pc4 + "  " + Data_Stc_4d.pc5 + "\n";
            String stcConsolation2 = Data_Stc_4d.pc6 + "  " + Data_Stc_4d.pc7 + "  " + Data_Stc_4d.pc8 + "  " + Data_Stc_4d.pc9 + "  " + Data_Stc_4d.pc10 + "\n";

            //danh sach in
            printList = stringBuilder.append("==============================\n")
                    .append("            STC            \n")
                    .append("==============================\n")
                    .append("STC 4D\n")
                    .append(stcDrawNo)
                    .append("------------------------------\n")
                    .append(stc1stPrize)
                    .append(stc2ndPrize)
                    .append(stc3rdPrize)
                    .append("Special Prize : \n")
                    .append(stcSpecial1)
                    .append(stcSpecial2)
                    .append("Consolation Prize : \n")
                    .append(stcConsolation1)
                    .append(stcConsolation2)
                    .append("\n\n")
                    .append("my4D App Free \nhttps://play.google.com/store/apps/details?id=net.raldano.my4d")
                    .append("\n\n")
                    .append("\n\n")
                    .toString();

        } catch (Exception e) {
            // On any failure printList keeps its old value, which is null for a dialog fresh from
            // setup, so the view is empty and Print and Share send null.
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog rebuilt after a rotation takes back the report that onSaveInstanceState kept.
        if (savedInstanceState != null) printList = savedInstanceState.getString("printList");
        // get the rootView and button for press
        View rootView = inflater.inflate(R.layout.dialog_viewreport, container, false);

        TextView detailsList = rootView.findViewById(R.id.order_detailslist_report);
        detailsList.setMovementMethod(new ScrollingMovementMethod());
        detailsList.setText(printList);

        Button btnCancel = rootView.findViewById(R.id.order_cancel_report);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Button btnPrint = rootView.findViewById(R.id.order_print_report);
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //bluetooth print
                final Intent serverIntent = new Intent(PrintShareDialogSTC.this.getActivity(), BtPrint4.class);
                // BtPrint4 receives the whole report under the extra key printList.
                serverIntent.putExtra("printList",printList);
                startActivity(serverIntent);
                dismiss();
            }
        });

        Button btnShare = rootView.findViewById(R.id.order_share_report);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //share
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, printList);
                sendIntent.setType("text/plain");
                // The chooser makes Android ask for a target app on every share instead of using a
                // remembered default.
                startActivity(Intent.createChooser(sendIntent,"Share with..."));
                dismiss();
            }
        });


        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one read at the top of onCreateView, or a recreated dialog shows
        // an empty report.
        outState.putString("printList", printList);
    }
}
