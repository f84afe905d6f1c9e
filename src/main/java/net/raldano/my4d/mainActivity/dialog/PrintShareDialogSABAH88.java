/*
 * Builds a plain-text results report for three draws (a four-digit draw, a three-digit draw, and a
 * six-ball draw with a bonus ball) from static fields of three data classes, and shows it in an
 * untitled dialog that cannot be cancelled. setup creates the dialog and fills its printList
 * through getDataList. onCreateView then puts printList into a scrolling text view and wires three
 * buttons: Cancel only closes the dialog, Print hands the text to the BtPrint4 activity, and Share
 * sends it through the system share chooser. onSaveInstanceState keeps printList so that a
 * recreated dialog shows the same report.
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
import net.raldano.my4d.mainActivity.data.Data_Sabah88_3d;
import net.raldano.my4d.mainActivity.data.Data_Sabah88_4d;
import net.raldano.my4d.mainActivity.data.Data_Sabah88_lotto;

public class PrintShareDialogSABAH88 extends DialogFragment {
    Context context;

    /**
     * The finished report text. It stays null until getDataList completes and stays null if
     * building it throws; the text view then shows nothing, and Print and Share pass a null extra.
     */
    String printList;
    /**
     * Builds and shows a new dialog instead of using this instance, so the text lands in
     * dialog's printList. show() only queues the fragment transaction, so getDataList, called
     * right after on the same thread, fills printList before onCreateView reads it.
     */
    public void setup(Context main_context, FragmentManager fm){
        PrintShareDialogSABAH88 dialog = new PrintShareDialogSABAH88();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialog.show(fm, "RBdialogTag");
        dialog.setCancelable(false);
        dialog.getDataList(main_context);
    }

    /**
     * Assembles the whole report in one StringBuilder and stores it in printList only at the end.
     * Any exception while reading the data classes leaves printList as it was and is only printed
     * as a stack trace.
     */
    void getDataList(Context main_context){
        context = main_context;

        StringBuilder sb = new StringBuilder();
        sb.delete(0, sb.length());

        try {
            sb.append("==============================\n");
            sb.append("         SABAH88         \n");
            sb.append("==============================\n");
            sb.append("SABAH88 4D\n");
            // The day name is upper-cased and cut to three letters, so "Saturday" gives "SAT" and
            // the line reads "Draw No.:<dno> <ddt>(SAT)". A null ddy, or one shorter than three
            // characters, throws here and the catch drops the whole report.
            String dno = "Draw No.:" + Data_Sabah88_4d.dno + " " + Data_Sabah88_4d.ddt +
                    "(" + Data_Sabah88_4d.ddy.toUpperCase().substring(0, 3) + ")" + "\n";
            sb.append(dno);
            sb.append("------------------------------\n");
            // Prize fields are joined with +, so a null prize prints as the word "null" instead of
            // failing; only the ddy calls in this method can throw.
            String prize1 = "1st Prize : " + Data_Sabah88_4d.p1 + "\n";
            String prize2 = "2nd Prize : " + Data_Sabah88_4d.p2 + "\n";
            String prize3 = "3rd Prize : " + Data_Sabah88_4d.p3 + "\n";
            sb.append(prize1);
            sb.append(prize2);
            sb.append(prize3);
            sb.append("Lucky Prizes : " + "\n");
            // The ten lucky-prize fields are split into two lines of five, with two spaces between
            // numbers.
            String series1 = Data_Sabah88_4d.ps1 + "  " + Data_Sabah88_4d.ps2 + "  " + Data_Sabah88_4d.ps3 + "  " + Data_Sabah88_4d.ps4 + "  " + Data_Sabah88_4d.ps5 + "\n";
            String series2 = Data_Sabah88_4d.ps6 + "  " + Data_Sabah88_4d.ps7 + "  " + Data_Sabah88_4d.ps8 + "  " + Data_Sabah88_4d.ps9 + "  " + Data_Sabah88_4d.ps10 + "\n";
            sb.append(series1);
            sb.append(series2);
            sb.append("Consolation Prizes : " + "\n");
            String consolation1 = Data_Sabah88_4d.pc1 + "  " + Data_Sabah88_4d.pc2 + "  " + Data_Sabah88_4d.pc3 + "  " + Data_Sabah88_4d.pc4 + "  " + Data_Sabah88_4d.pc5 + "\n";
            String consolation2 = Data_Sabah88_4d.pc6 + "  " + Data_Sabah88_4d.pc7 + "  " + Data_Sabah88_4d.pc8 + "  " + Data_Sabah88_4d.pc9 + "  " + Data_Sabah88_4d.pc10 + "\n";
            sb.append(consolation1);
            sb.append(consolation2);
            sb.append("\n\n");

            //3D
            sb.append("SABAH88 3D\n");
            String p_dno = "Draw No.:" + Data_Sabah88_3d.dno + " " + Data_Sabah88_3d.ddt +
                                        "(" + Data_Sabah88_3d.ddy.toUpperCase().substring(0, 3) + ")" + "\n";
            sb.append(p_dno);
            sb.append("------------------------------\n");
            String prize_1 = "1st : " + Data_Sabah88_3d.p1 + "\n";
            String prize_2 = "2nd : " + Data_Sabah88_3d.p2 + "\n";
            String prize_3 = "3rd : " + Data_Sabah88_3d.p3 + "\n";
            sb.append(prize_1);
            sb.append(prize_2);
            sb.append(prize_3);
            sb.append("\n\n");

            //LOTTO
            sb.append("SABAH88 LOTTO\n");
            String t_dno = "Draw No.:" + Data_Sabah88_lotto.dno + " " + Data_Sabah88_lotto.ddt +
                    "(" + Data_Sabah88_lotto.ddy.toUpperCase().substring(0, 3) + ")" + "\n";
            sb.append(t_dno);
            sb.append("------------------------------\n");
            // The six main balls are bracketed with no gap between them, then " + " and the bonus
            // ball, giving for example "[1][2][3][4][5][6] + [7]".
            String b_balls = "[" + Data_Sabah88_lotto.b1 + "]" +
                    "[" + Data_Sabah88_lotto.b2 + "]" +
                    "[" + Data_Sabah88_lotto.b3 + "]" +
                    "[" + Data_Sabah88_lotto.b4 + "]" +
                    "[" + Data_Sabah88_lotto.b5 + "]" +
                    "[" + Data_Sabah88_lotto.b6 + "]" + " + " +
                    "[" + Data_Sabah88_lotto.bb1 + "]" +"\n";
            sb.append(b_balls);
            String jp1 = "Jackpot 1 : " + Data_Sabah88_lotto.jp1 + "\n";
            // jp2 already ends with a blank line, so with the "\n\n" that follows, three blank
            // lines come after this section instead of the two used elsewhere.
            String jp2 = "Jackpot 2 : " + Data_Sabah88_lotto.jp2 + "\n\n";
            sb.append(jp1);
            sb.append(jp2);
            sb.append("\n\n");

            // A closing footer and blank lines end the text that is shown, printed and shared.
            sb.append("my4D App Free ");
            sb.append("\nhttps://play.google.com/store/apps/details?id=net.raldano.my4d");
            sb.append("\n\n");
            sb.append("\n\n");
            // Assigned only after every append has succeeded, so printList is never half built.
            printList = sb.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog rebuilt after a rotation takes back the report that onSaveInstanceState kept.
        if (savedInstanceState != null) printList = savedInstanceState.getString("printList");
        // attachToRoot is false because the DialogFragment puts the returned view into its dialog
        // itself.
        View v = inflater.inflate(R.layout.dialog_viewreport, container, false);

        TextView order_details = v.findViewById(R.id.order_detailslist_report);
        // Lets the report scroll inside the text view when it is taller than the space the layout
        // gives it.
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

                // Passes the report to BtPrint4 under the extra key "printList", then closes this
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
                // ACTION_SEND with type text/plain and EXTRA_TEXT offers the report to apps that
                // accept plain text. createChooser makes the system show the app picker even when
                // a default app is set.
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
        // Uses the same "printList" key that onCreateView reads. The framework recreates this
        // fragment without calling setup, so this saved copy is its only way to get the text back.
        outState.putString("printList", printList);
    }
}
