/*
 * Shows a dialog with a plain-text report of six TOTO results, which the user can print over
 * Bluetooth or share as text. setup creates and shows a new instance, then calls getDataList on
 * it. getDataList reads the static fields of the six Data_Toto classes, derives the 6D lower
 * prizes from the 6D first prize, and maps the 4D zodiac code to a name through
 * getToto4dZodiacName. The whole report is joined into printList. onCreateView displays printList
 * and wires the Cancel, Print and Share buttons, and onSaveInstanceState keeps printList across
 * recreation.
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
import net.raldano.my4d.mainActivity.data.Data_Toto_4d;
import net.raldano.my4d.mainActivity.data.Data_Toto_5d;
import net.raldano.my4d.mainActivity.data.Data_Toto_6d;
import net.raldano.my4d.mainActivity.data.Data_Toto_Jp_Power;
import net.raldano.my4d.mainActivity.data.Data_Toto_Jp_Star;
import net.raldano.my4d.mainActivity.data.Data_Toto_Jp_Supreme;

public class PrintShareDialogTOTO extends DialogFragment {
    Context context;
    /**
     * Holds the report text that is shown, printed, shared and saved; it stays null if getDataList
     * never ran or threw before assigning it.
     */
    String printList;

    /**
     * Shows a new dialog, not this one; show only schedules the transaction, so getDataList still
     * fills printList before onCreateView runs.
     */
    public void setup(final Context context, FragmentManager fragmentManager){
        //setup style
        PrintShareDialogTOTO dialog = new PrintShareDialogTOTO();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialog.show(fragmentManager, "RBdialogTag");
        // Back presses and outside taps are ignored, so only Cancel, Print or Share closes the
        // dialog.
        dialog.setCancelable(false);
        dialog.getDataList(context);
    }

    /**
     * Every section is built inside one try block, so a single bad value in any of the six data
     * classes loses the entire report, not just its own section.
     */
    void getDataList(Context context){
        this.context = context;
        //danh sach in
        StringBuilder stringBuilder = new StringBuilder();
        //xoa list cu
        stringBuilder.delete(0, stringBuilder.length());

        try {
            //4d
            String toto4dDrawNo = "Draw No.:" + Data_Toto_4d.dno + " " + Data_Toto_4d.ddt + "(" + Data_Toto_4d.ddy.toUpperCase().substring(0,3) + ")\n";
            String toto4d1stPrize = "1st Prize : " + Data_Toto_4d.p1 + "\n";
            String toto4d2ndPrize = "2nd Prize : " + Data_Toto_4d.p2 + "\n";
            String toto4d3rdPrize = "3rd Prize : " + Data_Toto_4d.p3 + "\n";
            String toto4dSpecial1 = Data_Toto_4d.ps1 + "  " + Data_Toto_4d.ps2 + "  " + Data_Toto_4d.ps3 + "  " + Data_Toto_4d.ps4 + "  " + Data_Toto_4d.ps5 + "\n";
            String toto4dSpecial2 = Data_Toto_4d.ps6 + "  " + Data_Toto_4d.ps7 + "  " + Data_Toto_4d.ps8 + "  " + Data_Toto_4d.ps9 + "  " + Data_Toto_4d.ps10 + "\n";
            String toto4dConsolation1 = Data_Toto_4d.pc1 + "  " + Data_Toto_4d.pc2 + "  " + Data_Toto_4d.pc3 + "  " + Data_Toto_4d.pc4 + "  " + Data_Toto_4d.pc5 + "\n";
            String toto4dConsolation2 = Data_Toto_4d.pc6 + "  " + Data_Toto_4d.pc7 + "  " + Data_Toto_4d.pc8 + "  " + Data_Toto_4d.pc9 + "  " + Data_Toto_4d.pc10 + "\n";
            // The 4D zodiac line holds a name looked up from the one-letter code in
            // Data_Toto_4d.zodiac, not the code itself.
            String toto4dZodiac = "Zodiac : " + getToto4dZodiacName(Data_Toto_4d.zodiac) + "\n";
            //5d
            String toto5dDrawNo = "Draw No.:" + Data_Toto_5d.dno + " " + Data_Toto_5d.ddt + "(" + Data_Toto_5d.ddy.toUpperCase().substring(0,3) + ")\n";
            String toto5d1stPrize = "1st : " + Data_Toto_5d.p1 + "\n";
            String toto5d2ndPrize = "2nd : " + Data_Toto_5d.p2 + "\n";
            String toto5d3rdPrize = "3rd : " + Data_Toto_5d.p3 + "\n";
            String toto5d4thPrize = "4th : " + Data_Toto_5d.p4 + "\n";
            String toto5d5thPrize = "5th : " + Data_Toto_5d.p5 + "\n";
            String toto5d6thPrize = "6th : " + Data_Toto_5d.p6 + "\n";
            //6d
            String toto6dDrawNo = "Draw No.:" + Data_Toto_6d.dno + " " + Data_Toto_6d.ddt + "(" + Data_Toto_6d.ddy.toUpperCase().substring(0,3) + ")\n";
            // Only the first prize is read from Data_Toto_6d; the four lines below are all cut
            // from p1, so p1 needs at least six characters or substring throws.
            String toto6d1stPrize = "1st : " + Data_Toto_6d.p1 + "\n";
            // The 2nd prize line shows the first five and the last five characters of p1, each
            // padded to width 6: with p1 "123456" it reads "12345  or  23456".
            String toto6d2ndPrize = "2nd : " + Strings.padEnd(Data_Toto_6d.p1.substring(0,5), 6, ' ') + " or " + Strings.padStart(Data_Toto_6d.p1.substring(1,6), 6, ' ') + "\n";
            // The 3rd prize uses four characters from each end: "123456" gives "1234  " followed
            // by " or " and "  3456".
            String toto6d3rdPrize = "3rd : " + Strings.padEnd(Data_Toto_6d.p1.substring(0,4), 6,' ') + " or " + Strings.padStart(Data_Toto_6d.p1.substring(2,6), 6, ' ') + "\n";
            // The 4th prize uses three characters from each end: "123456" gives "123   " followed
            // by " or " and "   456".
            String toto6d4thPrize = "4th : " + Strings.padEnd(Data_Toto_6d.p1.substring(0,3), 6, ' ') + " or " + Strings.padStart(Data_Toto_6d.p1.substring(3,6), 6, ' ') + "\n";
            // The 5th prize uses two characters from each end: "123456" gives "12    " followed by
            // " or " and "    56". Any characters of p1 after the sixth never appear.
            String toto6d5thPrize = "5th : " + Strings.padEnd(Data_Toto_6d.p1.substring(0,2), 6, ' ') + " or " + Strings.padStart(Data_Toto_6d.p1.substring(4,6), 6, ' ') + "\n";
            //Toto Supreme [6/58]
            String totoSupDrawNo = "Draw No.:" + Data_Toto_Jp_Supreme.dno + " " + Data_Toto_Jp_Supreme.ddt + "(" + Data_Toto_Jp_Supreme.ddy.toUpperCase().substring(0,3) + ")\n";
            // The six drawn numbers appear in the order b1 to b6, each wrapped in square brackets.
            String totoSupNumber = "[" + Data_Toto_Jp_Supreme.b1 + "] " + "[" + Data_Toto_Jp_Supreme.b2 + "] " + "[" + Data_Toto_Jp_Supreme.b3 + "] " + "[" + Data_Toto_Jp_Supreme.b4 + "] " + "[" + Data_Toto_Jp_Supreme.b5 + "] " + "[" + Data_Toto_Jp_Supreme.b6 + "]\n";
            String totoSupJackpot1 = "Jackpot : " + Data_Toto_Jp_Supreme.jp1 + "\n";
            //Toto Power [6/55]
            String totoPowDrawNo = "Draw No.:" + Data_Toto_Jp_Power.dno + " " + Data_Toto_Jp_Power.ddt + "(" + Data_Toto_Jp_Power.ddy.toUpperCase().substring(0,3) + ")\n";
            String totoPowNumber = "[" + Data_Toto_Jp_Power.b1 + "] " + "[" + Data_Toto_Jp_Power.b2 + "] " + "[" + Data_Toto_Jp_Power.b3 + "] " + "[" + Data_Toto_Jp_Power.b4 + "] " + "[" + Data_Toto_Jp_Power.b5 + "] " + "[" + Data_Toto_Jp_Power.b6 + "]\n";
            String totoPowJackpot1 = "Jackpot : " + Data_Toto_Jp_Power.jp1 + "\n";
            //Toto Star [6/50]+[1]
            String totoStarDrawNo = "Draw No.:" + Data_Toto_Jp_Star.dno + " " + Data_Toto_Jp_Star.ddt + "(" + Data_Toto_Jp_Star.ddy.toUpperCase().substring(0,3) + ")\n";
            // Star adds a seventh number, bb1, after a plus sign, with the format [b1] ...
            // [b6]+[bb1].
            String totoStarNumber = "[" + Data_Toto_Jp_Star.b1 + "] " + "[" + Data_Toto_Jp_Star.b2 + "] " + "[" + Data_Toto_Jp_Star.b3 + "] " + "[" + Data_Toto_Jp_Star.b4 + "] " + "[" + Data_Toto_Jp_Star.b5 + "] " + "[" + Data_Toto_Jp_Star.b6 + "]+[" + Data_Toto_Jp_Star.bb1 + "]\n";
            String totoStarJackpot1 = "Jackpot 1: " + Data_Toto_Jp_Star.jp1 + "\n";
            // This line ends in a blank line, so with the "\n\n" appended after it the Star
            // section is followed by three blank lines.
            String totoStarJackpot2 = "Jackpot 2: " + Data_Toto_Jp_Star.jp2 + "\n\n";
            //danh sach in
            printList = stringBuilder
                    .append("==============================\n")
                    .append("            TOTO         \n")
                    .append("==============================\n")
                    .append("TOTO 4D\n")
                    .append(toto4dDrawNo)
                    .append("------------------------------\n")
                    .append(toto4d1stPrize)
                    .append(toto4d2ndPrize)
                    .append(toto4d3rdPrize)
                    .append("Special Prize : \n")
                    .append(toto4dSpecial1)
                    .append(toto4dSpecial2)
                    .append("Consolation Prize : \n")
                    .append(toto4dConsolation1)
                    .append(toto4dConsolation2)
                    .append(toto4dZodiac)
                    .append("\n\n")
                    .append("TOTO 5D\n")
                    .append(toto5dDrawNo)
                    .append("------------------------------\n")
                    .append(toto5d1stPrize)
                    .append(toto5d2ndPrize)
                    .append(toto5d3rdPrize)
                    .append(toto5d4thPrize)
                    .append(toto5d5thPrize)
                    .append(toto5d6thPrize)
                    .append("\n\n")
                    .append("TOTO 6D\n")
                    .append(toto6dDrawNo)
                    .append("------------------------------\n")
                    .append(toto6d1stPrize)
                    .append(toto6d2ndPrize)
                    .append(toto6d3rdPrize)
                    .append(toto6d4thPrize)
                    .append(toto6d5thPrize)
                    .append("\n\n")
                    .append("TOTO SUPREME [6/58]\n")
                    .append(totoSupDrawNo)
                    .append("------------------------------\n")
                    .append(totoSupNumber)
                    .append(totoSupJackpot1)
                    .append("\n\n")
                    .append("TOTO POWER [6/55]\n")
                    .append(totoPowDrawNo)
                    .append("------------------------------\n")
                    .append(totoPowNumber)
                    .append(totoPowJackpot1)
                    .append("\n\n")
                    .append("TOTO STAR [6/50]\n")
                    .append(totoStarDrawNo)
                    .append("------------------------------\n")
                    .append(totoStarNumber)
                    .append(totoStarJackpot1)
                    .append(totoStarJackpot2)
                    .append("\n\n")
                    .append("my4D App Free \nhttps://play.google.com/store/apps/details?id=net.raldano.my4d")
                    .append("\n\n")
                    .append("\n\n")
                    .toString();

        } catch (Exception e) {
            // On failure printList keeps its old value, which is null for a dialog fresh from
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
        // A null printList shows an empty text view. ScrollingMovementMethod lets the long
        // multi-section report scroll inside the dialog.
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
                final Intent serverIntent = new Intent(PrintShareDialogTOTO.this.getActivity(), BtPrint4.class);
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
                // The chooser asks for a target app on every share, and dismiss then closes the
                // dialog right after the chooser starts.
                startActivity(Intent.createChooser(sendIntent,"Share with..."));
                dismiss();
            }
        });

        return rootView;
    }

    /**
     * Maps the letters A to L to the twelve zodiac animal names, so "E" gives "DRAGON"; any other
     * string, including lower-case letters, returns "N/A".
     */
    private String getToto4dZodiacName(String zodiacCode){
        String result = "N/A";
        // A switch on a null String throws NullPointerException, so a null zodiac code fails the
        // whole report in getDataList instead of returning "N/A".
        switch (zodiacCode){
            case "A"  :
                result = "RAT";
                break;
            case "B"  :
                result = "OX";
                break;
            case "C"  :
                result = "TIGER";
                break;
            case "D"  :
                result = "RABBIT";
                break;
            case "E"  :
                result = "DRAGON";
                break;
            case "F"  :
                result = "SNAKE";
                break;
            case "G"  :
                result = "HORSE";
                break;
            case "H"  :
                result = "GOAT";
                break;
            case "I"  :
                result = "MONKEY";
                break;
            case "J"  :
                result = "ROOSTER";
                break;
            case "K"  :
                result = "DOG";
                break;
            case "L"  :
                result = "BOAR";
                break;
        }
        return result;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one read at the top of onCreateView, or a recreated dialog shows
        // an empty report.
        outState.putString("printList", printList);
    }
}
