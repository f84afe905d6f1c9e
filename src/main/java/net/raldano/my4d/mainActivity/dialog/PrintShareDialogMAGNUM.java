/*
 * Assembles a plain-text report with a 4D section, a jackpot section with derived prize rows and
 * an eight-ball section from three static data classes, and presents it in a scrolling dialog with
 * cancel, print and share buttons. setup creates and shows a new instance and then fills its
 * printList through getDataList. onCreateView reads printList into the view, and both send actions
 * pass the same string on. onSaveInstanceState stores printList for recreation. The report is
 * built in one try block, so one bad field leaves no report at all.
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
import net.raldano.my4d.mainActivity.data.Data_Magnum_4d;
import net.raldano.my4d.mainActivity.data.Data_Magnum_JpGold;
import net.raldano.my4d.mainActivity.data.Data_Magnum_Life;

public class PrintShareDialogMAGNUM extends DialogFragment {
    Context context;
    String printList;

    public PrintShareDialogMAGNUM(){

    }

    /**
     * Works on a new instance rather than this one. getDataList can run after show because show
     * only schedules the fragment transaction, so the view is built later with printList already
     * set.
     */
    public void setup(Context context, FragmentManager manager) {
        PrintShareDialogMAGNUM dialog = new PrintShareDialogMAGNUM();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialog.show(manager, "RBdialogTag");
        dialog.setCancelable(false);
        dialog.getDataList(context);
    }

    /**
     * Appends the 4D section, then the jackpot section, then the eight-ball section, and ends with
     * the app line and link. printList is assigned only when every step succeeds.
     */
    void getDataList(Context context){
        this.context = context;
        final StringBuilder sb = new StringBuilder();
        sb.delete(0, sb.length()); // empty the string
        try {
            String title = "==============================\n";
            String title2 = "         MAGNUM         \n";
            String title3 = "==============================\n";
            String title4D = "MAGNUM 4D\n";
            // Unlike the other draw lines, ddy is printed in full without upper-casing or cutting,
            // so this line cannot fail on a short day name.
            String draw4d = "Draw No.:" + Data_Magnum_4d.dno + " " + Data_Magnum_4d.ddt + "(" + Data_Magnum_4d.ddy + ")\n";
            String content1 = "------------------------------\n";
            String content2 = "1st Prize : " + Data_Magnum_4d.p1 + "\n";
            String content3 = "2nd Prize : " + Data_Magnum_4d.p2 + "\n";
            String content4 = "3rd Prize : " + Data_Magnum_4d.p3 + "\n";
            String content5 = "Special Prize : \n";

            String starters1 = Data_Magnum_4d.ps1 + "  " +
                    Data_Magnum_4d.ps2 + "  " +
                    Data_Magnum_4d.ps3 + "  " +
                    Data_Magnum_4d.ps4 + "  " +
                    Data_Magnum_4d.ps5 + "\n";

            String starters2 = Data_Magnum_4d.ps6 + "  " +
                    Data_Magnum_4d.ps7 + "  " +
                    Data_Magnum_4d.ps8 + "  " +
                    Data_Magnum_4d.ps9 + "  " +
                    Data_Magnum_4d.ps10 + "\n";

            String content6 = "Consolation Prize : \n";

            String consolation1 = Data_Magnum_4d.pc1 + "  " +
                    Data_Magnum_4d.pc2 + "  " +
                    Data_Magnum_4d.pc3 + "  " +
                    Data_Magnum_4d.pc4 + "  " +
                    Data_Magnum_4d.pc5 + "\n";

            String consolation2 = Data_Magnum_4d.pc6 + "  " +
                    Data_Magnum_4d.pc7 + "  " +
                    Data_Magnum_4d.pc8 + "  " +
                    Data_Magnum_4d.pc9 + "  " +
                    Data_Magnum_4d.pc10 + "\n";

            String enter = "\n";




            // Two enter strings end the 4D block with a blank line.
            sb.append(title).append(title2).append(title3).append(title4D).append(draw4d).append(content1).append(content2)
                    .append(content3).append(content4).append(content5).append(starters1).append(starters2).append(content6)
                    .append(consolation1).append(consolation2).append(enter).append(enter);

            String titleJP = "MAGNUM JACKPOT GOLD\n";
            String drawGold = "Draw No.:" + Data_Magnum_JpGold.dno + " " + Data_Magnum_JpGold.ddt + "(" + Data_Magnum_JpGold.ddy.toUpperCase().substring(0, 3) + ")\n";
            // The top row prints all of b1 followed by b2 in square brackets.
            String con1Gold = "1st : " + Data_Magnum_JpGold.b1 + " + [" + Data_Magnum_JpGold.b2 + "]\n";
            // For b1 "123456" this prints "12345 " or " 23456" + [b2]. The padding keeps both
            // halves six columns wide, and substring(1, 6) throws if b1 is shorter than six
            // characters.
            String con2Gold = "2nd : " + Strings.padEnd(Data_Magnum_JpGold.b1.substring(0, 5), 6, ' ') + " or " +
                    Strings.padStart(Data_Magnum_JpGold.b1.substring(1, 6), 6, ' ') + " + [" + Data_Magnum_JpGold.b2 + "]\n";
            // From the 3rd row on, b2 is left out: the 3rd row is b1 alone, and the 4th to 6th
            // rows repeat the front and back cuts of the 2nd, then the 3rd to 5th derived rows,
            // without the bracketed b2.
            String con3Gold = "3rd : " + Data_Magnum_JpGold.b1 + "\n";
            String con4Gold = "4th : " + Strings.padEnd(Data_Magnum_JpGold.b1.substring(0, 5), 6, ' ') + " or " +
                    Strings.padStart(Data_Magnum_JpGold.b1.substring(1, 6), 6, ' ') + "\n";
            String con5Gold = "5th : " + Strings.padEnd(Data_Magnum_JpGold.b1.substring(0, 4), 6, ' ') + " or " +
                    Strings.padStart(Data_Magnum_JpGold.b1.substring(2, 6), 6, ' ') + "\n";
            String con6Gold = "6th : " + Strings.padEnd(Data_Magnum_JpGold.b1.substring(0, 3), 6, ' ') + " or " +
                    Strings.padStart(Data_Magnum_JpGold.b1.substring(3, 6), 6, ' ') + "\n";
            // Splits b1 into three two-digit pairs without padding; for example, "123456" prints
            // "12 or 34 or 56".
            String con7Gold = "7th : " + Data_Magnum_JpGold.b1.substring(0, 2) + " or " +
                    Data_Magnum_JpGold.b1.substring(2, 4) + " or " +
                    Data_Magnum_JpGold.b1.substring(4, 6) + "\n";
            // jp1 and jp2 are printed as stored, each on its own line.
            String jpTxt1 = "Jackpot 1 : " + Data_Magnum_JpGold.jp1 + "\n";
            String jpTxt2 = "Jackpot 2 : " + Data_Magnum_JpGold.jp2 + "\n";

            sb.append(titleJP).append(drawGold).append(content1).append(con1Gold)
                    .append(con2Gold).append(con3Gold).append(con4Gold).append(con5Gold)
                    .append(con6Gold).append(con7Gold).append(jpTxt1).append(jpTxt2).append(enter).append(enter);

            String titleLife = "MAGNUM LIFE\n";
            String drawLife = "Draw No.:" + Data_Magnum_Life.dno + " " + Data_Magnum_Life.ddt + "(" + Data_Magnum_Life.ddy.toUpperCase().substring(0, 3) + ")\n";
            // Prints the eight numbers b1 to b8, each in square brackets, on one line.
            String ballsLife = "[" + Data_Magnum_Life.b1 + "] [" + Data_Magnum_Life.b2 + "] [" + Data_Magnum_Life.b3 + "] [" + Data_Magnum_Life.b4 + "] [" + Data_Magnum_Life.b5 + "] [" + Data_Magnum_Life.b6 + "] [" + Data_Magnum_Life.b7 + "] [" + Data_Magnum_Life.b8 + "]\n";
            String plusLife = "+\n";
            // The bonus line follows the "+" line, with bb1 and bb2 in brackets.
            String bonusLife = "Bonus No. [" + Data_Magnum_Life.bb1 + "] [" + Data_Magnum_Life.bb2 + "]\n";

            String app = "my4D App Free \n";

            String link = "https://play.google.com/store/apps/details?id=net.raldano.my4d";
            String enter3 = "\n\n";

            // Two enter values separate the last section from the app line, and two enter3 values
            // add four newlines after the link.
            sb.append(titleLife).append(drawLife).append(content1).append(ballsLife)
                    .append(plusLife).append(bonusLife).append(enter).append(enter).append(app).append(link).append(enter3).append(enter3);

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
        // Shows the built or restored report; a null printList shows as empty text.
        tx_detailslist.setText(printList);

        Button mbutton_cancel = rootView.findViewById(R.id.order_cancel_report);
        mbutton_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Button mbutton_print = rootView.findViewById(R.id.order_print_report);
        // Starts BtPrint4 with the report in the "printList" extra, then dismisses the dialog.
        mbutton_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), BtPrint4.class);
                in.putExtra("printList", printList);
                startActivity(in);
                dismiss();
            }
        });

        Button mbutton_share = rootView.findViewById(R.id.order_share_report);
        // Wraps the report in an ACTION_SEND text/plain intent and lets the user pick the
        // receiving app through a chooser before the dialog closes.
        mbutton_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, printList);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share with..."));
                dismiss();
            }
        });

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key "printList" is the one onCreateView restores from.
        outState.putString("printList", printList);
    }
}
