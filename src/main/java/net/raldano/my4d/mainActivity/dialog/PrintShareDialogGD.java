/*
 * Builds a plain-text report of a 4D draw, a 6D draw and a 6+1D draw from three static data
 * classes, shows it in a scrolling dialog, and lets the user print it through an activity or share
 * it as text. setup shows a new dialog and then calls getDataList to fill printList. onCreateView
 * shows that text and wires buttons that dismiss, print or share it. onSaveInstanceState stores
 * the text so a recreated dialog can show it again. Most 6D rows are not read from data but are
 * cut out of the first-prize number.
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

import com.google.common.base.Strings;

import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.bt_printer.BtPrint4;
import net.raldano.my4d.mainActivity.data.Data_Gd_4d;
import net.raldano.my4d.mainActivity.data.Data_Gd_6d;
import net.raldano.my4d.mainActivity.data.Data_Gd_7d;

public class PrintShareDialogGD extends DialogFragment {
    Context context;
    String printList;

    public PrintShareDialogGD(){

    }

    /**
     * The report is built after show because show's transaction commits later, before onCreateView
     * runs. The dialog cannot be cancelled by back press or an outside tap.
     */
    public void setup(Context context, FragmentManager manager) {
        PrintShareDialogGD dialog = new PrintShareDialogGD();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialog.show(manager, "RBdialogTag");
        dialog.setCancelable(false);
        dialog.getDataList(context);
    }

    /**
     * Any exception, including a 6D first prize shorter than six characters, skips the assignment
     * at the end, so printList keeps its previous value and no partial text is shown.
     */
    void getDataList(Context context){
        this.context = context;
        final StringBuilder sb = new StringBuilder();
        sb.delete(0, sb.length()); // empty the string
        try {
            String title = "==============================\n";
            String title2 = "            GD         \n";
            String title3 = "==============================\n";
            String title4D = "GD 4D\n";
            // Takes the first three letters of the day in upper case; a shorter or null ddy
            // throws, and the whole report is lost.
            String draw4d = "DrawNo:" + Data_Gd_4d.dno + " " + Data_Gd_4d.ddt + "(" + Data_Gd_4d.ddy.toUpperCase().substring(0, 3) + ")\n";
            String content1 = "------------------------------\n";
            String content2 = "1st Prize : " + Data_Gd_4d.p1 + "\n";
            String content3 = "2nd Prize : " + Data_Gd_4d.p2 + "\n";
            String content4 = "3rd Prize : " + Data_Gd_4d.p3 + "\n";
            String content5 = "Special Prize : \n";

            String starters1 = Data_Gd_4d.ps1 + "  " +
                    Data_Gd_4d.ps2 + "  " +
                    Data_Gd_4d.ps3 + "  " +
                    Data_Gd_4d.ps4 + "  " +
                    Data_Gd_4d.ps5 + "\n";

            String starters2 = Data_Gd_4d.ps6 + "  " +
                    Data_Gd_4d.ps7 + "  " +
                    Data_Gd_4d.ps8 + "  " +
                    Data_Gd_4d.ps9 + "  " +
                    Data_Gd_4d.ps10 + "\n";

            String content6 = "Consolation Prize : \n";

            String consolation1 = Data_Gd_4d.pc1 + "  " +
                    Data_Gd_4d.pc2 + "  " +
                    Data_Gd_4d.pc3 + "  " +
                    Data_Gd_4d.pc4 + "  " +
                    Data_Gd_4d.pc5 + "\n";

            String consolation2 = Data_Gd_4d.pc6 + "  " +
                    Data_Gd_4d.pc7 + "  " +
                    Data_Gd_4d.pc8 + "  " +
                    Data_Gd_4d.pc9 + "  " +
                    Data_Gd_4d.pc10 + "\n";

            String enter = "\n";




            sb.append(title).append(title2).append(title3).append(title4D).append(draw4d).append(content1).append(content2)
                    .append(content3).append(content4).append(content5).append(starters1).append(starters2).append(content6)
                    .append(consolation1).append(consolation2).append(enter).append(enter);

            String title6D = "Gd 6D\n";
            String draw6D = "DrawNo:" + Data_Gd_6d.dno + " " + Data_Gd_6d.ddt + "(" + Data_Gd_6d.ddy.toUpperCase().substring(0, 3) + ")\n";
            String prize6d1 = "1st : " + Data_Gd_6d.p1 + "\n";
            // The 2nd to 5th rows come from the 6D first prize, cut from the front and from the
            // back and padded to six columns so the "or" lines up. For example, with p1 "123456"
            // the 2nd row is "12345 " or " 23456", the 3rd is "1234  " or "  3456", and the 5th is
            // "12    " or "    56". substring(1, 6) throws unless p1 has at least six characters.
            String prize6d2 = "2nd : " + Strings.padEnd(Data_Gd_6d.p1.substring(0, 5), 6, ' ') + " or " +
                    Strings.padStart(Data_Gd_6d.p1.substring(1, 6), 6, ' ') + "\n";
            String prize6d3 = "3rd : " + Strings.padEnd(Data_Gd_6d.p1.substring(0, 4), 6, ' ') + " or " +
                    Strings.padStart(Data_Gd_6d.p1.substring(2, 6), 6, ' ') + "\n";
            String prize6d4 = "4th : " + Strings.padEnd(Data_Gd_6d.p1.substring(0, 3), 6, ' ') + " or " +
                    Strings.padStart(Data_Gd_6d.p1.substring(3, 6), 6, ' ') + "\n";
            String prize6d5 = "5th : " + Strings.padEnd(Data_Gd_6d.p1.substring(0, 2), 6, ' ') + " or " +
                    Strings.padStart(Data_Gd_6d.p1.substring(4, 6), 6, ' ') + "\n";

            // content1, the dashed separator made for the 4D section, is reused under the 6D and
            // 6+1D titles.
            sb.append(title6D).append(draw6D).append(content1).append(prize6d1)
                    .append(prize6d2).append(prize6d3).append(prize6d4).append(prize6d5).append(enter).append(enter);

            String title7D = "Gd 6+1D\n";
            String draw7D = "DrawNo:" + Data_Gd_7d.dno + " " + Data_Gd_7d.ddt + "(" + Data_Gd_7d.ddy.toUpperCase().substring(0, 3) + ")\n";
            String jackpot7d = "Jackpot : " + Data_Gd_7d.p1 + " + " + Data_Gd_7d.p1a + "\n";
            // Drops the first character of p1 and prefixes a dash; for example, p1 "1234567"
            // prints "-234567 + " followed by p1a.
            String consolation7d = "Consolation : -" + Data_Gd_7d.p1.substring(1) + " + " + Data_Gd_7d.p1a + "\n";
            // jp_txt1 and jp_txt2 are copied into the report as they are, one per line.
            String com7d = Data_Gd_7d.jp_txt1 + "\n";
            String com7d1 = Data_Gd_7d.jp_txt2 + "\n";

            String app = "my4D App Free \n";

            String link = "https://play.google.com/store/apps/details?id=net.raldano.my4d";
            String enter3 = "\n\n";

            // enter3 supplies two newlines before the app line; after the link, two enter3 values
            // add four newlines.
            sb.append(title7D).append(draw7D).append(content1).append(jackpot7d)
                    .append(consolation7d).append(com7d).append(com7d1).append(enter3).append(app).append(link).append(enter3).append(enter3);

            printList = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A dialog rebuilt after a rotation takes back the report that onSaveInstanceState kept.
        if (savedInstanceState != null) printList = savedInstanceState.getString("printList");
        View rootView = inflater.inflate(R.layout.dialog_viewreport, container, false);

        TextView tx_detailslist = rootView.findViewById(R.id.order_detailslist_report);
        tx_detailslist.setMovementMethod(new ScrollingMovementMethod());
        tx_detailslist.setText(printList);

        Button mbutton_cancel = rootView.findViewById(R.id.order_cancel_report);
        // Every button calls dismiss, and since the dialog is not cancellable, these buttons are
        // how it closes.
        mbutton_cancel.setOnClickListener(v -> dismiss());

        Button mbutton_print = rootView.findViewById(R.id.order_print_report);
        // Passes the report to BtPrint4 under the "printList" extra key; a null report is passed
        // as null.
        mbutton_print.setOnClickListener(v -> {
            Intent in = new Intent(getActivity(), BtPrint4.class);
            in.putExtra("printList", printList);
            startActivity(in);
            dismiss();
        });

        Button mbutton_share = rootView.findViewById(R.id.order_share_report);
        // Sends the text to whatever app the user picks in the system chooser, with MIME type
        // text/plain.
        mbutton_share.setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, printList);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with..."));
            dismiss();
        });

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Must match the key read in onCreateView, or a recreated dialog loses its text.
        outState.putString("printList", printList);
    }
}
