/*
 * Builds a plain-text report of three draw sections from static fields of two data classes, shows
 * it in a scrolling dialog, and lets the user send it to a print activity or share it as text.
 * setup creates a new dialog, shows it and then fills its report through getDataList. onCreateView
 * puts that report into the view and wires three buttons, and onSaveInstanceState keeps it across
 * recreation. The printList field carries the report between these steps. If building fails
 * partway, the report is dropped and the dialog shows empty text.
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
import net.raldano.my4d.mainActivity.data.Data_Damacai_3d4d;
import net.raldano.my4d.mainActivity.data.Data_Damacai_3p3d;

public class PrintShareDialogDAMACAI extends DialogFragment {
    Context context;
    /**
     * Holds the report text. It stays null until getDataList finishes without an exception, and is
     * read by the text view, both send actions and the saved state.
     */
    String printList;

    /**
     * Android recreates dialog fragments through a public no-argument constructor, which is why
     * the report travels through the saved-state bundle rather than through a constructor
     * argument.
     */
    public PrintShareDialogDAMACAI(){

    }

    /**
     * setup does not show the instance it is called on; it builds and shows a fresh one. show
     * commits its fragment transaction asynchronously, so calling getDataList right after it still
     * fills printList before onCreateView runs. With setCancelable(false), back presses and
     * outside taps do nothing, and closing is left to the buttons.
     */
    public void setup(Context context, FragmentManager manager) {
        PrintShareDialogDAMACAI dialog = new PrintShareDialogDAMACAI();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialog.show(manager, "RBdialogTag");
        dialog.setCancelable(false);
        dialog.getDataList(context);
    }

    /**
     * Appends the 4D, 3D and 3+3D sections in that order, each with a title, a draw line and prize
     * rows, and then closing lines. Any exception, such as a null field or a day name shorter than
     * three characters, is caught before printList is assigned, so a partial report is never kept.
     */
    void getDataList(Context context){
        this.context = context;
        StringBuilder sb = new StringBuilder();
        sb.delete(0, sb.length()); // empty the string
        try {
            String title = "==============================\n";
            String title2 = "          DAMACAI         \n";
            String title3 = "==============================\n";
            String title4D = "DAMACAI 4D\n";
            // Draw line with the number, the date and the first three letters of the day in upper
            // case; for example, ddy "Saturday" gives "(SAT)". substring throws if ddy has fewer
            // than three characters.
            String draw4d = "Draw No:" + Data_Damacai_3d4d.dno + " " + Data_Damacai_3d4d.ddt + "(" + Data_Damacai_3d4d.ddy.toUpperCase().substring(0, 3) + ")\n";
            String content1 = "------------------------------\n";
            String content2 = "1st Prize : " + Data_Damacai_3d4d.p1 + "\n";
            String content3 = "2nd Prize : " + Data_Damacai_3d4d.p2 + "\n";
            String content4 = "3rd Prize : " + Data_Damacai_3d4d.p3 + "\n";
            String content5 = "Starter Prizes : \n";

            // Ten starter numbers are printed five per row, with two spaces between them, and the
            // consolation rows below use the same layout.
            String starters1 = Data_Damacai_3d4d.ps1 + "  " +
                    Data_Damacai_3d4d.ps2 + "  " +
                    Data_Damacai_3d4d.ps3 + "  " +
                    Data_Damacai_3d4d.ps4 + "  " +
                    Data_Damacai_3d4d.ps5 + "\n";

            String starters2 = Data_Damacai_3d4d.ps6 + "  " +
                    Data_Damacai_3d4d.ps7 + "  " +
                    Data_Damacai_3d4d.ps8 + "  " +
                    Data_Damacai_3d4d.ps9 + "  " +
                    Data_Damacai_3d4d.ps10 + "\n";

            String content6 = "Consolation Prizes : \n";

            String consolation1 = Data_Damacai_3d4d.pc1 + "  " +
                    Data_Damacai_3d4d.pc2 + "  " +
                    Data_Damacai_3d4d.pc3 + "  " +
                    Data_Damacai_3d4d.pc4 + "  " +
                    Data_Damacai_3d4d.pc5 + "\n";

            String consolation2 = Data_Damacai_3d4d.pc6 + "  " +
                    Data_Damacai_3d4d.pc7 + "  " +
                    Data_Damacai_3d4d.pc8 + "  " +
                    Data_Damacai_3d4d.pc9 + "  " +
                    Data_Damacai_3d4d.pc10 + "\n";

            String enter = "\n";




            // Appending enter twice leaves a blank line before the next section.
            sb.append(title).append(title2).append(title3).append(title4D).append(draw4d).append(content1).append(content2)
                    .append(content3).append(content4).append(content5).append(starters1).append(starters2).append(content6)
                    .append(consolation1).append(consolation2).append(enter).append(enter);

            String title3D = "DAMACAI 3D\n";
            // The 3D header reads the draw number, date and day from the same data class as the 4D
            // header, so both sections print the same draw line.
            String draw3d = "Draw No:" + Data_Damacai_3d4d.dno + " " + Data_Damacai_3d4d.ddt + "(" + Data_Damacai_3d4d.ddy.toUpperCase().substring(0, 3) + ")\n";
            String content3d1 = "------------------------------\n";
            String content3d2 = "1st : " + Data_Damacai_3d4d._3dp1 + "\n";
            String content3d3 = "2nd : " + Data_Damacai_3d4d._3dp2 + "\n";
            String content3d4 = "3rd : " + Data_Damacai_3d4d._3dp3 + "\n";


            sb.append(title3D).append(draw3d).append(content3d1).append(content3d2)
                    .append(content3d3).append(content3d4).append(enter).append(enter);

            String title3p3d = "DAMACAI 3+3D\n";
            String draw3p3d = "Draw No.:" + Data_Damacai_3p3d.dno + " " + Data_Damacai_3p3d.ddt + "(" + Data_Damacai_3p3d.ddy.toUpperCase().substring(0, 3) + ")\n";
            String content3p3d1 = "------------------------------\n";
            // Each 3+3D top prize is followed by its zodiac value in parentheses.
            String prize3p3d1 = "1st Prize : " + Data_Damacai_3p3d.p1 + " (" + Data_Damacai_3p3d.zodiac1 + ")\n";
            String prize3p3d2 = "2nd Prize : " + Data_Damacai_3p3d.p2 + " (" + Data_Damacai_3p3d.zodiac2 + ")\n";
            String prize3p3d3 = "3rd Prize : " + Data_Damacai_3p3d.p3 + " (" + Data_Damacai_3p3d.zodiac3 + ")\n";

            String content8 = "Starter Prizes : \n";

            // The ten 3+3D starters are split into rows of three, three, three and one instead of
            // five per row; the consolation numbers below use the same split.
            String starters3p3d1 = Data_Damacai_3p3d.ps1 + "  " +
                    Data_Damacai_3p3d.ps2 + "  " +
                    Data_Damacai_3p3d.ps3 + " \n";
            String starters3p3d2 = Data_Damacai_3p3d.ps4 + "  " +
                    Data_Damacai_3p3d.ps5 + "  " +
                    Data_Damacai_3p3d.ps6 + "  \n";
            String starters3p3d3 = Data_Damacai_3p3d.ps7 + "  " +
                    Data_Damacai_3p3d.ps8 + "  " +
                    Data_Damacai_3p3d.ps9 + "  \n";
            String starters3p3d4 = Data_Damacai_3p3d.ps10 + "\n";

            String content9 = "Consolation Prizes : \n";

            String consolation3p3d1 = Data_Damacai_3p3d.pc1 + "  " +
                    Data_Damacai_3p3d.pc2 + "  " +
                    Data_Damacai_3p3d.pc3 + " \n";
            String consolation3p3d2 = Data_Damacai_3p3d.pc4 + "  " +
                    Data_Damacai_3p3d.pc5 + "  " +
                    Data_Damacai_3p3d.pc6 + " \n";
            String consolation3p3d3 = Data_Damacai_3p3d.pc7 + "  " +
                    Data_Damacai_3p3d.pc8 + "  " +
                    Data_Damacai_3p3d.pc9 + " \n";
            String consolation3p3d4 = Data_Damacai_3p3d.pc10 + "\n";

            String enter2 = "\n";

            String app = "my4D App Free \n";

            String link = "https://play.google.com/store/apps/details?id=net.raldano.my4d";
            String enter3 = "\n\n";

            // Closes the report with two newlines, the app line and the link, then four more
            // newline characters.
            sb.append(title3p3d).append(draw3p3d).append(content3p3d1).append(prize3p3d1)
                    .append(prize3p3d2).append(prize3p3d3).append(content8).append(starters3p3d1).append(starters3p3d2)
                    .append(starters3p3d3).append(starters3p3d4).append(content9).append(consolation3p3d1).append(consolation3p3d2)
                    .append(consolation3p3d3).append(consolation3p3d4).append(enter2).append(enter2).append(app).append(link).append(enter3).append(enter3);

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
        // If getDataList failed, setText receives null and the text view stays empty.
        View rootView = inflater.inflate(R.layout.dialog_viewreport, container, false);

        TextView tx_detailslist = rootView.findViewById(R.id.order_detailslist_report);
        // ScrollingMovementMethod lets the text view scroll by itself when the report is taller
        // than the dialog.
        tx_detailslist.setMovementMethod(new ScrollingMovementMethod());
        tx_detailslist.setText(printList);

        Button mbutton_cancel = rootView.findViewById(R.id.order_cancel_report);
        mbutton_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Button mbutton_print = rootView.findViewById(R.id.order_print_report);
        mbutton_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the report to the BtPrint4 activity as the "printList" extra and then
                // closes the dialog; the intent carries the text, so the activity does not depend
                // on this fragment.
                Intent in = new Intent(getActivity(), BtPrint4.class);
                in.putExtra("printList", printList);
                startActivity(in);
                dismiss();
            }
        });

        Button mbutton_share = rootView.findViewById(R.id.order_share_report);
        mbutton_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with type text/plain and the report as EXTRA_TEXT. createChooser
                // makes Android ask which app should receive the text.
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
        // Saved under the same "printList" key that onCreateView reads back.
        outState.putString("printList", printList);
    }
}
