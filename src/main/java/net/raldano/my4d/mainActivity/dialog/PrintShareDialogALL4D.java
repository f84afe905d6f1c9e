/*
 * Builds a plain-text report of the latest results from eight 4D draws and shows it in a dialog
 * that cannot be cancelled, from which the report can be printed or shared. setup creates a fresh
 * dialog and shows it. It then fills the report through getDataList, which reads static result
 * fields from the Data_ classes and joins them into one string kept in printList. onCreateView
 * puts that string in a scrolling TextView and wires three buttons: close, send the text to the
 * BtPrint4 activity, or hand it to the system share chooser. printList is also written to the
 * saved state, so a recreated dialog shows the same report without building it again.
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
import net.raldano.my4d.mainActivity.data.Data_Gd_4d;
import net.raldano.my4d.mainActivity.data.Data_Magnum_4d;
import net.raldano.my4d.mainActivity.data.Data_Sabah88_4d;
import net.raldano.my4d.mainActivity.data.Data_Sarawak_3d4d;
import net.raldano.my4d.mainActivity.data.Data_Singapore_4d;
import net.raldano.my4d.mainActivity.data.Data_Stc_4d;
import net.raldano.my4d.mainActivity.data.Data_Toto_4d;

/**
 * Each shown instance owns one report string; the instance that setup is called on only launches
 * another instance and is never displayed itself.
 */
public class PrintShareDialogALL4D extends DialogFragment {

    /**
     * The finished report text; null until getDataList completes or the saved state restores it,
     * and the view, print and share actions all read it as it stands.
     */
    String printList;
    /**
     * Context handed to getDataList, stored on the displayed instance.
     */
    Context context;

    /**
     * Entry point that can be called on any instance; the dialog it shows is a new object, so the
     * fields of the calling instance stay untouched.
     */
    public void setup(Context context, FragmentManager fm) {

        PrintShareDialogALL4D dialog = new PrintShareDialogALL4D();
        // STYLE_NO_TITLE drops the title bar so the report layout fills the window; theme 0 lets
        // the platform pick the default theme for that style.
        dialog.setStyle(STYLE_NO_TITLE, 0);
        // show only schedules the fragment transaction, so onCreateView runs later on the main
        // thread after this method returns; that is why filling the report on the next lines still
        // reaches the view.
        dialog.show(fm, "all4ddialogTag");
        // With cancelable off, the back button and taps outside the window do not close the
        // dialog; only the three buttons dismiss it.
        dialog.setCancelable(false);
        // Must run before onCreateView, because the view reads printList once when it is built and
        // never refreshes it afterwards.
        dialog.getDataList(context);
    }

    /**
     * Reads the static draw fields of each Data_ class at call time, so the report shows whatever
     * those classes hold at that moment; call it only after they are loaded.
     */
    void getDataList(Context context) {
        this.context = context;

        StringBuilder sb = new StringBuilder();
        sb.delete(0, sb.length());

        // An exception in any block, such as a null day name or one shorter than three letters,
        // skips every later step and leaves printList unchanged, so a fresh dialog then shows
        // empty text.
        try {


            // The day name is upper-cased and cut to three letters: "Wednesday" becomes "WED", so
            // the line reads Draw No.:<dno> <ddt>(WED). Any other field that is null prints as the
            // text null instead of throwing.
            String dno1 = "Draw No.:" + Data_Toto_4d.dno + " " + Data_Toto_4d.ddt + "(" + Data_Toto_4d.ddy.toUpperCase().substring(0, 3) + ")\n";
            String first1 = "1st Prize : " + Data_Toto_4d.p1 + "\n";
            String second1 = "2nd Prize : " + Data_Toto_4d.p2 + "\n";
            String third1 = "3rd Prize : " + Data_Toto_4d.p3 + "\n";
            // The ten special numbers are printed as two rows of five separated by two spaces; the
            // ten consolation numbers below follow the same layout.
            String special1 = Data_Toto_4d.ps1 + "  " + Data_Toto_4d.ps2 + "  " + Data_Toto_4d.ps3 + "  " + Data_Toto_4d.ps4 + "  " + Data_Toto_4d.ps5 + "\n";
            String special2 = Data_Toto_4d.ps6 + "  " + Data_Toto_4d.ps7 + "  " + Data_Toto_4d.ps8 + "  " + Data_Toto_4d.ps9 + "  " + Data_Toto_4d.ps10 + "\n";
            String consolation1 = Data_Toto_4d.pc1 + "  " + Data_Toto_4d.pc2 + "  " + Data_Toto_4d.pc3 + "  " + Data_Toto_4d.pc4 + "  " + Data_Toto_4d.pc5 + "\n";
            String consolation2 = Data_Toto_4d.pc6 + "  " + Data_Toto_4d.pc7 + "  " + Data_Toto_4d.pc8 + "  " + Data_Toto_4d.pc9 + "  " + Data_Toto_4d.pc10 + "\n";
            // Toto is the only block with a zodiac line; getToto4dZodiacName turns its code letter
            // into an animal name.
            String zodiac1 = "Zodiac : " + getToto4dZodiacName(Data_Toto_4d.zodiac) + "\n";
            // Every block appends in the same order: banner, game title, draw line, separator, top
            // three prizes, two special rows, two consolation rows, then a blank gap before the
            // next game.
            sb.append("==============================\n")
                    .append("            TOTO         \n")
                    .append("==============================\n")
                    .append("TOTO 4D\n")
                    .append(dno1)
                    .append("------------------------------\n")
                    .append(first1)
                    .append(second1)
                    .append(third1)
                    .append("Special Prize : " + "\n")
                    .append(special1)
                    .append(special2)
                    .append("Consolation Prize : " + "\n")
                    .append(consolation1)
                    .append(consolation2)
                    .append(zodiac1)
                    .append("\n\n");


            // Damacai writes "Draw No:" without the dot and labels its ps numbers Starter Prizes;
            // the fields and row layout otherwise match the Toto block.
            String dno2 = "Draw No:" + Data_Damacai_3d4d.dno + " " + Data_Damacai_3d4d.ddt + "(" + Data_Damacai_3d4d.ddy.toUpperCase().substring(0, 3) + ")\n";
            String first2 = "1st Prize : " + Data_Damacai_3d4d.p1 + "\n";
            String second2 = "2nd Prize : " + Data_Damacai_3d4d.p2 + "\n";
            String third2 = "3rd Prize : " + Data_Damacai_3d4d.p3 + "\n";
            String special3 = Data_Damacai_3d4d.ps1 + "  " + Data_Damacai_3d4d.ps2 + "  " + Data_Damacai_3d4d.ps3 + "  " + Data_Damacai_3d4d.ps4 + "  " + Data_Damacai_3d4d.ps5 + "\n";
            String special4 = Data_Damacai_3d4d.ps6 + "  " + Data_Damacai_3d4d.ps7 + "  " + Data_Damacai_3d4d.ps8 + "  " + Data_Damacai_3d4d.ps9 + "  " + Data_Damacai_3d4d.ps10 + "\n";
            String consolation3 = Data_Damacai_3d4d.pc1 + "  " + Data_Damacai_3d4d.pc2 + "  " + Data_Damacai_3d4d.pc3 + "  " + Data_Damacai_3d4d.pc4 + "  " + Data_Damacai_3d4d.pc5 + "\n";
            String consolation4 = Data_Damacai_3d4d.pc6 + "  " + Data_Damacai_3d4d.pc7 + "  " + Data_Damacai_3d4d.pc8 + "  " + Data_Damacai_3d4d.pc9 + "  " + Data_Damacai_3d4d.pc10 + "\n";
            sb.append("==============================\n")
                    .append("         DAMACAI         \n")
                    .append("==============================\n")
                    .append("DAMACAI 4D\n")
                    .append(dno2)
                    .append("------------------------------\n")
                    .append(first2)
                    .append(second2)
                    .append(third2)
                    .append("Starter Prizes : " + "\n")
                    .append(special3)
                    .append(special4)
                    .append("Consolation Prizes : " + "\n")
                    .append(consolation3)
                    .append(consolation4)
                    .append("\n\n");

            // Magnum uses the same headings as Toto but has no zodiac line.
            String dno3 = "Draw No.:" + Data_Magnum_4d.dno + " " + Data_Magnum_4d.ddt + "(" + Data_Magnum_4d.ddy.toUpperCase().substring(0, 3) + ")\n";
            String first3 = "1st Prize : " + Data_Magnum_4d.p1 + "\n";
            String second3 = "2nd Prize : " + Data_Magnum_4d.p2 + "\n";
            String third3 = "3rd Prize : " + Data_Magnum_4d.p3 + "\n";
            String special5 = Data_Magnum_4d.ps1 + "  " + Data_Magnum_4d.ps2 + "  " + Data_Magnum_4d.ps3 + "  " + Data_Magnum_4d.ps4 + "  " + Data_Magnum_4d.ps5 + "\n";
            String special6 = Data_Magnum_4d.ps6 + "  " + Data_Magnum_4d.ps7 + "  " + Data_Magnum_4d.ps8 + "  " + Data_Magnum_4d.ps9 + "  " + Data_Magnum_4d.ps10 + "\n";
            String consolation5 = Data_Magnum_4d.pc1 + "  " + Data_Magnum_4d.pc2 + "  " + Data_Magnum_4d.pc3 + "  " + Data_Magnum_4d.pc4 + "  " + Data_Magnum_4d.pc5 + "\n";
            String consolation6 = Data_Magnum_4d.pc6 + "  " + Data_Magnum_4d.pc7 + "  " + Data_Magnum_4d.pc8 + "  " + Data_Magnum_4d.pc9 + "  " + Data_Magnum_4d.pc10 + "\n";
            sb.append("==============================\n")
                    .append("          MAGNUM         \n")
                    .append("==============================\n")
                    .append("MAGNUM 4D\n")
                    .append(dno3)
                    .append("------------------------------\n")
                    .append(first3)
                    .append(second3)
                    .append(third3)
                    .append("Special Prize : " + "\n")
                    .append(special5)
                    .append(special6)
                    .append("Consolation Prize : " + "\n")
                    .append(consolation5)
                    .append(consolation6)
                    .append("\n\n");

            // Sarawak, like Damacai and Singapore, prints ps1 to ps10 under Starter Prizes and pc1
            // to pc10 under Consolation Prizes.
            String dno4 = "Draw No:" + Data_Sarawak_3d4d.dno + " " + Data_Sarawak_3d4d.ddt + "(" + Data_Sarawak_3d4d.ddy.toUpperCase().substring(0, 3) + ")\n";
            String first4 = "1st Prize : " + Data_Sarawak_3d4d.p1 + "\n";
            String second4 = "2nd Prize : " + Data_Sarawak_3d4d.p2 + "\n";
            String third4 = "3rd Prize : " + Data_Sarawak_3d4d.p3 + "\n";
            String special7 = Data_Sarawak_3d4d.ps1 + "  " + Data_Sarawak_3d4d.ps2 + "  " + Data_Sarawak_3d4d.ps3 + "  " + Data_Sarawak_3d4d.ps4 + "  " + Data_Sarawak_3d4d.ps5 + "\n";
            String special8 = Data_Sarawak_3d4d.ps6 + "  " + Data_Sarawak_3d4d.ps7 + "  " + Data_Sarawak_3d4d.ps8 + "  " + Data_Sarawak_3d4d.ps9 + "  " + Data_Sarawak_3d4d.ps10 + "\n";
            String consolation7 = Data_Sarawak_3d4d.pc1 + "  " + Data_Sarawak_3d4d.pc2 + "  " + Data_Sarawak_3d4d.pc3 + "  " + Data_Sarawak_3d4d.pc4 + "  " + Data_Sarawak_3d4d.pc5 + "\n";
            String consolation8 = Data_Sarawak_3d4d.pc6 + "  " + Data_Sarawak_3d4d.pc7 + "  " + Data_Sarawak_3d4d.pc8 + "  " + Data_Sarawak_3d4d.pc9 + "  " + Data_Sarawak_3d4d.pc10 + "\n";
            sb.append("==============================\n")
                    .append("    SARAWAK CASH SWEEP   \n")
                    .append("==============================\n")
                    .append("SARAWAK CASH SWEEP 4D\n")
                    .append(dno4)
                    .append("------------------------------\n")
                    .append(first4)
                    .append(second4)
                    .append(third4)
                    .append("Starter Prizes : " + "\n")
                    .append(special7)
                    .append(special8)
                    .append("Consolation Prizes : " + "\n")
                    .append(consolation7)
                    .append(consolation8)
                    .append("\n\n");

            // Sabah88 prints the same ps fields under the heading Lucky Prizes instead.
            String dno5 = "Draw No.:" + Data_Sabah88_4d.dno + " " + Data_Sabah88_4d.ddt + "(" + Data_Sabah88_4d.ddy.toUpperCase().substring(0, 3) + ")\n";
            String first5 = "1st Prize : " + Data_Sabah88_4d.p1 + "\n";
            String second5 = "2nd Prize : " + Data_Sabah88_4d.p2 + "\n";
            String third5 = "3rd Prize : " + Data_Sabah88_4d.p3 + "\n";
            String special9 = Data_Sabah88_4d.ps1 + "  " + Data_Sabah88_4d.ps2 + "  " + Data_Sabah88_4d.ps3 + "  " + Data_Sabah88_4d.ps4 + "  " + Data_Sabah88_4d.ps5 + "\n";
            String special10 = Data_Sabah88_4d.ps6 + "  " + Data_Sabah88_4d.ps7 + "  " + Data_Sabah88_4d.ps8 + "  " + Data_Sabah88_4d.ps9 + "  " + Data_Sabah88_4d.ps10 + "\n";
            String consolation9 = Data_Sabah88_4d.pc1 + "  " + Data_Sabah88_4d.pc2 + "  " + Data_Sabah88_4d.pc3 + "  " + Data_Sabah88_4d.pc4 + "  " + Data_Sabah88_4d.pc5 + "\n";
            String consolation10 = Data_Sabah88_4d.pc6 + "  " + Data_Sabah88_4d.pc7 + "  " + Data_Sabah88_4d.pc8 + "  " + Data_Sabah88_4d.pc9 + "  " + Data_Sabah88_4d.pc10 + "\n";
            sb.append("==============================\n")
                    .append("         SABAH88         \n")
                    .append("==============================\n")
                    .append("SABAH88 4D\n")
                    .append(dno5)
                    .append("------------------------------\n")
                    .append(first5)
                    .append(second5)
                    .append(third5)
                    .append("Lucky Prizes : " + "\n")
                    .append(special9)
                    .append(special10)
                    .append("Consolation Prizes : " + "\n")
                    .append(consolation9)
                    .append(consolation10)
                    .append("\n\n");

            // STC uses the Special Prize and Consolation Prize headings, the same as Toto and
            // Magnum.
            String dno6 = "Draw No.:" + Data_Stc_4d.dno + " " + Data_Stc_4d.ddt + "(" + Data_Stc_4d.ddy.toUpperCase().substring(0, 3) + ")\n";
            String first6 = "1st Prize : " + Data_Stc_4d.p1 + "\n";
            String second6 = "2nd Prize : " + Data_Stc_4d.p2 + "\n";
            String third6 = "3rd Prize : " + Data_Stc_4d.p3 + "\n";
            String special11 = Data_Stc_4d.ps1 + "  " + Data_Stc_4d.ps2 + "  " + Data_Stc_4d.ps3 + "  " + Data_Stc_4d.ps4 + "  " + Data_Stc_4d.ps5 + "\n";
            String special12 = Data_Stc_4d.ps6 + "  " + Data_Stc_4d.ps7 + "  " + Data_Stc_4d.ps8 + "  " + Data_Stc_4d.ps9 + "  " + Data_Stc_4d.ps10 + "\n";
            String consolation11 = Data_Stc_4d.pc1 + "  " + Data_Stc_4d.pc2 + "  " + Data_Stc_4d.pc3 + "  " + Data_Stc_4d.pc4 + "  " + Data_Stc_4d.pc5 + "\n";
            String consolation12 = Data_Stc_4d.pc6 + "  " + Data_Stc_4d.pc7 + "  " + Data_Stc_4d.pc8 + "  " + Data_Stc_4d.pc9 + "  " + Data_Stc_4d.pc10 + "\n";
            sb.append("==============================\n")
                    .append("            STC            \n")
                    .append("==============================\n")
                    .append("STC 4D\n")
                    .append(dno6)
                    .append("------------------------------\n")
                    .append(first6)
                    .append(second6)
                    .append(third6)
                    .append("Special Prize : " + "\n")
                    .append(special11)
                    .append(special12)
                    .append("Consolation Prize : " + "\n")
                    .append(consolation11)
                    .append(consolation12)
                    .append("\n\n");

            // Singapore fills the same layout of ten special and ten consolation numbers under the
            // Starter and Consolation headings.
            String dno7 = "Draw No.:" + Data_Singapore_4d.dno + " " + Data_Singapore_4d.ddt + "(" + Data_Singapore_4d.ddy.toUpperCase().substring(0, 3) + ")\n";
            String first7 = "1st Prize : " + Data_Singapore_4d.p1 + "\n";
            String second7 = "2nd Prize : " + Data_Singapore_4d.p2 + "\n";
            String third7 = "3rd Prize : " + Data_Singapore_4d.p3 + "\n";
            String special13 = Data_Singapore_4d.ps1 + "  " + Data_Singapore_4d.ps2 + "  " + Data_Singapore_4d.ps3 + "  " + Data_Singapore_4d.ps4 + "  " + Data_Singapore_4d.ps5 + "\n";
            String special14 = Data_Singapore_4d.ps6 + "  " + Data_Singapore_4d.ps7 + "  " + Data_Singapore_4d.ps8 + "  " + Data_Singapore_4d.ps9 + "  " + Data_Singapore_4d.ps10 + "\n";
            String consolation13 = Data_Singapore_4d.pc1 + "  " + Data_Singapore_4d.pc2 + "  " + Data_Singapore_4d.pc3 + "  " + Data_Singapore_4d.pc4 + "  " + Data_Singapore_4d.pc5 + "\n";
            String consolation14 = Data_Singapore_4d.pc6 + "  " + Data_Singapore_4d.pc7 + "  " + Data_Singapore_4d.pc8 + "  " + Data_Singapore_4d.pc9 + "  " + Data_Singapore_4d.pc10 + "\n";
            sb.append("==============================\n")
                    .append("        SINGAPORE         \n")
                    .append("==============================\n")
                    .append("SINGAPORE 4D\n")
                    .append(dno7)
                    .append("------------------------------\n")
                    .append(first7)
                    .append(second7)
                    .append(third7)
                    .append("Starter Prizes : " + "\n")
                    .append(special13)
                    .append(special14)
                    .append("Consolation Prizes : " + "\n")
                    .append(consolation13)
                    .append(consolation14)
                    .append("\n\n");

            // GD's draw line starts with "DrawNo:" and, unlike the other blocks, is followed by a
            // row of = rather than -.
            String dno8 = "DrawNo:" + Data_Gd_4d.dno + " " + Data_Gd_4d.ddt + "(" + Data_Gd_4d.ddy.toUpperCase().substring(0, 3) + ")\n";
            String first8 = "1st Prize : " + Data_Gd_4d.p1 + "\n";
            String second8 = "2nd Prize : " + Data_Gd_4d.p2 + "\n";
            String third8 = "3rd Prize : " + Data_Gd_4d.p3 + "\n";
            String special15 = Data_Gd_4d.ps1 + "  " + Data_Gd_4d.ps2 + "  " + Data_Gd_4d.ps3 + "  " + Data_Gd_4d.ps4 + "  " + Data_Gd_4d.ps5 + "\n";
            String special16 = Data_Gd_4d.ps6 + "  " + Data_Gd_4d.ps7 + "  " + Data_Gd_4d.ps8 + "  " + Data_Gd_4d.ps9 + "  " + Data_Gd_4d.ps10 + "\n";
            String consolation15 = Data_Gd_4d.pc1 + "  " + Data_Gd_4d.pc2 + "  " + Data_Gd_4d.pc3 + "  " + Data_Gd_4d.pc4 + "  " + Data_Gd_4d.pc5 + "\n";
            String consolation16 = Data_Gd_4d.pc6 + "  " + Data_Gd_4d.pc7 + "  " + Data_Gd_4d.pc8 + "  " + Data_Gd_4d.pc9 + "  " + Data_Gd_4d.pc10 + "\n";
            // Only GD adds three jackpot text lines after the consolation rows, each printed
            // exactly as stored.
            String jackpot1 = Data_Gd_4d.jp_txt1 + "\n";
            String jackpot2 = Data_Gd_4d.jp_txt2 + "\n";
            String jackpot3 = Data_Gd_4d.jp_txt3 + "\n";
            sb.append("==============================\n")
                    .append("        GD         \n")
                    .append("==============================\n")
                    .append("GD 4D\n")
                    .append(dno8)
                    .append("==============================\n")
                    .append(first8)
                    .append(second8)
                    .append(third8)
                    .append("Special Prize : " + "\n")
                    .append(special15)
                    .append(special16)
                    .append("Consolation Prize : " + "\n")
                    .append(consolation15)
                    .append(consolation16)
                    .append(jackpot1)
                    .append(jackpot2)
                    .append(jackpot3)
                    .append("\n\n");

            //End Listings
            String endPrint = "my4D App Free \n" +
                    "https://play.google.com/store/apps/details?id=net.raldano.my4d" + "\n\n"
                    + "\n\n";
            // The footer with the app name and its store listing closes the report, followed by
            // four empty lines.
            sb.append(endPrint);

            // Assigned only after every block has succeeded, so a partly built report is never
            // kept.
            printList = sb.toString();

        } catch (Exception ele) {
            // Failures are only logged; the dialog still opens, with whatever printList held
            // before.
            ele.printStackTrace();
        }
    }

    /**
     * Builds the view from printList as it stands. A dialog that the framework recreates gets its
     * text only from the saved state, because nothing calls getDataList on it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog rebuilt after a rotation takes back the report that onSaveInstanceState kept.
        if (savedInstanceState != null) printList = savedInstanceState.getString("printList");
        View v = inflater.inflate(R.layout.dialog_viewreport, container, false);
        final TextView detailsList = v.findViewById(R.id.order_detailslist_report);
        // Lets the TextView scroll its own content, so a report taller than the view can still be
        // read to the end.
        detailsList.setMovementMethod(new ScrollingMovementMethod());
        detailsList.setText(printList);

        Button cancel = v.findViewById(R.id.order_cancel_report);
        // Closes without printing or sharing; the report is discarded with the dialog.
        cancel.setOnClickListener(view -> PrintShareDialogALL4D.this.dismiss());

        Button print = v.findViewById(R.id.order_print_report);
        print.setOnClickListener(view -> {
            // The whole report goes to BtPrint4 as a string extra under the key printList; the
            // dialog closes right after starting it, so it is not shown again on return.
            Intent printIntent = new Intent(getActivity(), BtPrint4.class);
            printIntent.putExtra("printList", printList);
            startActivity(printIntent);
            PrintShareDialogALL4D.this.dismiss();
        });

        Button share = v.findViewById(R.id.order_share_report);
        share.setOnClickListener(view -> {
            // ACTION_SEND with type text/plain and the report as EXTRA_TEXT lets any app that
            // accepts plain text receive it; createChooser asks the user each time instead of
            // using a default app.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, printList);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with..."));
            // Dismissed as soon as the chooser launches, whether or not the user picks a target.
            PrintShareDialogALL4D.this.dismiss();
        });

        return v;
    }

    /**
     * Maps the one-letter zodiac code A to L onto the twelve animals in order; for example, E
     * gives DRAGON. Any other code, including lower case, gives N/A. A null code makes the String
     * switch throw NullPointerException, which getDataList catches, so the whole report is
     * dropped.
     */
    private String getToto4dZodiacName(String zodiacCode) {
        switch (zodiacCode) {
            case "A":
                return "RAT";
            case "B":
                return "OX";
            case "C":
                return "TIGER";
            case "D":
                return "RABBIT";
            case "E":
                return "DRAGON";
            case "F":
                return "SNAKE";
            case "G":
                return "HORSE";
            case "H":
                return "GOAT";
            case "I":
                return "MONKEY";
            case "J":
                return "ROOSTER";
            case "K":
                return "DOG";
            case "L":
                return "BOAR";
            default:
                return "N/A";
        }
    }

    /**
     * Stores the report so that onCreateView on the recreated dialog can read it back under the
     * same key, printList.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The super call saves the dialog's own state, such as its cancelable flag, before the
        // report is added to the bundle.
        super.onSaveInstanceState(outState);
        outState.putString("printList", printList);
    }
}
