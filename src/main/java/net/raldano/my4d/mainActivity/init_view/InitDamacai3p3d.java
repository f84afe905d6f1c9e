/*
 * Fills a single lottery-result card from the static fields of Data_Damacai_3p3d.
 * initDamacai3p3dView binds every TextView and ImageView in the given root to a field, then calls
 * setText. setText writes the draw header, the prize numbers split after their third character,
 * zodiac text and images, and the jackpots prefixed with "RM". It then calls setNotificationAndNew
 * and setTextColor, both of which read the same bound fields. Colors are resolved once in the
 * constructor, so a new instance is needed if the theme changes.
 */
package net.raldano.my4d.mainActivity.init_view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_Damacai_3p3d;

public class InitDamacai3p3d {

    /**
     * Static, so one value is shared by every instance and is read through the class rather than
     * an object; it starts as true.
     */
    public static boolean isDamacai3p3dExist = true;

    /**
     * Resolved once in the constructor. newResultColor paints the prize numbers and zodiac labels
     * of a new result; blackColor paints the title, the jackpots and their labels.
     */
    int newResultColor, blackColor;

    /**
     * These stay null until initDamacai3p3dView runs. They are also null for any id the root view
     * lacks, because findViewById returns null rather than throwing.
     */
    TextView
            bonus_txt1,
            bonus_txt2,
            bonus_txt3,

            damacai_3p3d_title,
            damacai_3p3d_date_and_drawno,
            damacai_3p3d_1st,
            damacai_3p3d_2nd,
            damacai_3p3d_3rd,
            damacai_3p3d_4th_01,
            damacai_3p3d_4th_02,
            damacai_3p3d_4th_03,
            damacai_3p3d_4th_04,
            damacai_3p3d_4th_05,
            damacai_3p3d_4th_06,
            damacai_3p3d_4th_07,
            damacai_3p3d_4th_08,
            damacai_3p3d_4th_09,
            damacai_3p3d_4th_10,
            damacai_3p3d_5th_01,
            damacai_3p3d_5th_02,
            damacai_3p3d_5th_03,
            damacai_3p3d_5th_04,
            damacai_3p3d_5th_05,
            damacai_3p3d_5th_06,
            damacai_3p3d_5th_07,
            damacai_3p3d_5th_08,
            damacai_3p3d_5th_09,
            damacai_3p3d_5th_10,
            damacai_zodiac_1st,
            damacai_zodiac_2nd,
            damacai_zodiac_3rd,
            damacai_3p3d_bonus1,
            damacai_3p3d_bonus2,
            damacai_3p3d_bonus3;

    ImageView
            iv_damacai_z1,
            iv_damacai_z2,
            iv_damacai_z3,
            iv_damacai_3p3d_new,
            iv_damacai_3p3d_notification;

    /**
     * Used for string resources, localized zodiac names and the localized day name in the draw
     * header.
     */
    MainActivity activity;


    /**
     * Reads both colors from the activity's resources now, so setTextColor can apply them later
     * without a resource lookup each time.
     */
    public InitDamacai3p3d(MainActivity mainActivity){
        newResultColor = mainActivity.getResources().getColor(R.color.new_result);
        blackColor = mainActivity.getResources().getColor(R.color.black);
        this.activity = mainActivity;
    }

    /**
     * Binds the fields, then fills them. A null root is ignored. A NullPointerException raised
     * inside setText, for example from a null data string or a missing view, comes back here and
     * is only printed. Fields bound before the failure stay bound.
     */
    public void initDamacai3p3dView(View v){
        if(v == null) return;

        try {
            damacai_3p3d_title = v.findViewById(R.id.damacai_3p3d_jp_title);
            damacai_3p3d_date_and_drawno = v.findViewById(R.id.damacai_3p3d_date_and_drawno);

            damacai_3p3d_1st = v.findViewById(R.id.damacai_3p3d_1st);
            damacai_3p3d_2nd = v.findViewById(R.id.damacai_3p3d_2nd);
            damacai_3p3d_3rd = v.findViewById(R.id.damacai_3p3d_3rd);

            damacai_3p3d_4th_01 = v.findViewById(R.id.damacai_3p3d_4th_01);
            damacai_3p3d_4th_02 = v.findViewById(R.id.damacai_3p3d_4th_02);
            damacai_3p3d_4th_03 = v.findViewById(R.id.damacai_3p3d_4th_03);
            damacai_3p3d_4th_04 = v.findViewById(R.id.damacai_3p3d_4th_04);
            damacai_3p3d_4th_05 = v.findViewById(R.id.damacai_3p3d_4th_05);
            damacai_3p3d_4th_06 = v.findViewById(R.id.damacai_3p3d_4th_06);
            damacai_3p3d_4th_07 = v.findViewById(R.id.damacai_3p3d_4th_07);
            damacai_3p3d_4th_08 = v.findViewById(R.id.damacai_3p3d_4th_08);
            damacai_3p3d_4th_09 = v.findViewById(R.id.damacai_3p3d_4th_09);
            damacai_3p3d_4th_10 = v.findViewById(R.id.damacai_3p3d_4th_10);

            damacai_3p3d_5th_01 = v.findViewById(R.id.damacai_3p3d_5th_01);
            damacai_3p3d_5th_02 = v.findViewById(R.id.damacai_3p3d_5th_02);
            damacai_3p3d_5th_03 = v.findViewById(R.id.damacai_3p3d_5th_03);
            damacai_3p3d_5th_04 = v.findViewById(R.id.damacai_3p3d_5th_04);
            damacai_3p3d_5th_05 = v.findViewById(R.id.damacai_3p3d_5th_05);
            damacai_3p3d_5th_06 = v.findViewById(R.id.damacai_3p3d_5th_06);
            damacai_3p3d_5th_07 = v.findViewById(R.id.damacai_3p3d_5th_07);
            damacai_3p3d_5th_08 = v.findViewById(R.id.damacai_3p3d_5th_08);
            damacai_3p3d_5th_09 = v.findViewById(R.id.damacai_3p3d_5th_09);
            damacai_3p3d_5th_10 = v.findViewById(R.id.damacai_3p3d_5th_10);

            damacai_zodiac_1st = v.findViewById(R.id.damacai_zodiac_1st);
            damacai_zodiac_2nd = v.findViewById(R.id.damacai_zodiac_2nd);
            damacai_zodiac_3rd = v.findViewById(R.id.damacai_zodiac_3rd);

            damacai_3p3d_bonus1 = v.findViewById(R.id.damacai_3p3d_bonus1);
            damacai_3p3d_bonus2 = v.findViewById(R.id.damacai_3p3d_bonus2);
            damacai_3p3d_bonus3 = v.findViewById(R.id.damacai_3p3d_bonus3);

            iv_damacai_z1 = v.findViewById(R.id.iv_damacai_z1);
            iv_damacai_z2 = v.findViewById(R.id.iv_damacai_z2);
            iv_damacai_z3 = v.findViewById(R.id.iv_damacai_z3);

            iv_damacai_3p3d_new = v.findViewById(R.id.damacai_3p3d_new);
            iv_damacai_3p3d_notification = v.findViewById(R.id.iv_damacai_3p3d_notification);

            bonus_txt1 = v.findViewById(R.id.bonus_txt1);
            bonus_txt2 = v.findViewById(R.id.bonus_txt2);
            bonus_txt3 = v.findViewById(R.id.bonus_txt3);

            // Runs last so that every field it touches has already been looked up.
            setText();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setText() {

        // Acts as a guard for "views are bound". If initDamacai3p3dView has not run, or the layout
        // has no bonus3 view, the method returns and skips the texts, the badge and the colors as
        // well.
        if(damacai_3p3d_bonus3 == null) return;

        try {

            // Builds the header as "<ddt> (<day name>) | <dn string> <dno>". The day name comes
            // from MyFunction.getDayLocale applied to ddy.
            String drawDateAndDrawNo =
                    Data_Damacai_3p3d.ddt +
                            " (" + MyFunction.getDayLocale(activity, Data_Damacai_3p3d.ddy) + ") | " +
                            activity.getString(R.string.dn) + " " + Data_Damacai_3p3d.dno;

            damacai_3p3d_date_and_drawno.setText(drawDateAndDrawNo);

            // Inserts a space after the third character, so "123456" becomes "123 456" and "123"
            // becomes "123 ". A string shorter than three characters throws
            // StringIndexOutOfBoundsException, which is caught below. A null string throws
            // NullPointerException, which is not caught here.
            String prize1 = Data_Damacai_3p3d.p1.substring(0, 3) + " " + Data_Damacai_3p3d.p1.substring(3);
            damacai_3p3d_1st.setText(prize1);
            // Text and image use the same zodiac code. A null code makes both switch statements
            // throw NullPointerException, which propagates to initDamacai3p3dView.
            damacai_zodiac_1st.setText(getZodiacText(activity, Data_Damacai_3p3d.zodiac1));
            setZodiacImageView(iv_damacai_z1, Data_Damacai_3p3d.zodiac1);

            String prize2 = Data_Damacai_3p3d.p2.substring(0, 3) + " " + Data_Damacai_3p3d.p2.substring(3);
            damacai_3p3d_2nd.setText(prize2);
            damacai_zodiac_2nd.setText(getZodiacText(activity, Data_Damacai_3p3d.zodiac2));
            setZodiacImageView(iv_damacai_z2, Data_Damacai_3p3d.zodiac2);

            String prize3 = Data_Damacai_3p3d.p3.substring(0, 3) + " " + Data_Damacai_3p3d.p3.substring(3);
            damacai_3p3d_3rd.setText(prize3);
            damacai_zodiac_3rd.setText(getZodiacText(activity, Data_Damacai_3p3d.zodiac3));
            setZodiacImageView(iv_damacai_z3, Data_Damacai_3p3d.zodiac3);

            // The jackpot is shown as stored, with no formatting. Java string concatenation turns
            // a null value into "RMnull" instead of throwing.
            String jackpot1 = "RM" + Data_Damacai_3p3d.jp1;
            damacai_3p3d_bonus1.setText(jackpot1);

            String jackpot2 = "RM" + Data_Damacai_3p3d.jp2;
            damacai_3p3d_bonus2.setText(jackpot2);

            String jackpot3 = "RM" + Data_Damacai_3p3d.jp3;
            damacai_3p3d_bonus3.setText(jackpot3);

            // The ten 4th-prize views take ps1 through ps10 in order, each split after three
            // characters like the top prizes.
            String prizeSeries1 = Data_Damacai_3p3d.ps1.substring(0, 3) + " " +
                    Data_Damacai_3p3d.ps1.substring(3);
            damacai_3p3d_4th_01.setText(prizeSeries1);

            String prizeSeries2 = Data_Damacai_3p3d.ps2.substring(0, 3) + " " +
                    Data_Damacai_3p3d.ps2.substring(3);
            damacai_3p3d_4th_02.setText(prizeSeries2);

            String prizeSeries3 = Data_Damacai_3p3d.ps3.substring(0, 3) + " " +
                    Data_Damacai_3p3d.ps3.substring(3);
            damacai_3p3d_4th_03.setText(prizeSeries3);

            String prizeSeries4 = Data_Damacai_3p3d.ps4.substring(0, 3) + " " +
                    Data_Damacai_3p3d.ps4.substring(3);
            damacai_3p3d_4th_04.setText(prizeSeries4);

            String prizeSeries5 = Data_Damacai_3p3d.ps5.substring(0, 3) + " " +
                    Data_Damacai_3p3d.ps5.substring(3);
            damacai_3p3d_4th_05.setText(prizeSeries5);

            String prizeSeries6 = Data_Damacai_3p3d.ps6.substring(0, 3) + " " +
                    Data_Damacai_3p3d.ps6.substring(3);
            damacai_3p3d_4th_06.setText(prizeSeries6);

            String prizeSeries7 = Data_Damacai_3p3d.ps7.substring(0, 3) + " " +
                    Data_Damacai_3p3d.ps7.substring(3);
            damacai_3p3d_4th_07.setText(prizeSeries7);

            String prizeSeries8 = Data_Damacai_3p3d.ps8.substring(0, 3) + " " +
                    Data_Damacai_3p3d.ps8.substring(3);
            damacai_3p3d_4th_08.setText(prizeSeries8);

            String prizeSeries9 = Data_Damacai_3p3d.ps9.substring(0, 3) + " " +
                    Data_Damacai_3p3d.ps9.substring(3);
            damacai_3p3d_4th_09.setText(prizeSeries9);

            String prizeSeries10 = Data_Damacai_3p3d.ps10.substring(0, 3) + " " +
                    Data_Damacai_3p3d.ps10.substring(3);
            damacai_3p3d_4th_10.setText(prizeSeries10);

            // The ten 5th-prize views take pc1 through pc10 in order, with the same split.
            String prizeSeries5th1 = Data_Damacai_3p3d.pc1.substring(0, 3) + " " +
                    Data_Damacai_3p3d.pc1.substring(3);
            damacai_3p3d_5th_01.setText(prizeSeries5th1);

            String prizeSeries5th2 = Data_Damacai_3p3d.pc2.substring(0, 3) + " " +
                    Data_Damacai_3p3d.pc2.substring(3);
            damacai_3p3d_5th_02.setText(prizeSeries5th2);

            String prizeSeries5th3 = Data_Damacai_3p3d.pc3.substring(0, 3) + " " +
                    Data_Damacai_3p3d.pc3.substring(3);
            damacai_3p3d_5th_03.setText(prizeSeries5th3);

            String prizeSeries5th4 = Data_Damacai_3p3d.pc4.substring(0, 3) + " " +
                    Data_Damacai_3p3d.pc4.substring(3);
            damacai_3p3d_5th_04.setText(prizeSeries5th4);

            String prizeSeries5th5 = Data_Damacai_3p3d.pc5.substring(0, 3) + " " +
                    Data_Damacai_3p3d.pc5.substring(3);
            damacai_3p3d_5th_05.setText(prizeSeries5th5);

            String prizeSeries5th6 = Data_Damacai_3p3d.pc6.substring(0, 3) + " " +
                    Data_Damacai_3p3d.pc6.substring(3);
            damacai_3p3d_5th_06.setText(prizeSeries5th6);

            String prizeSeries5th7 = Data_Damacai_3p3d.pc7.substring(0, 3) + " " +
                    Data_Damacai_3p3d.pc7.substring(3);
            damacai_3p3d_5th_07.setText(prizeSeries5th7);

            String prizeSeries5th8 = Data_Damacai_3p3d.pc8.substring(0, 3) + " " +
                    Data_Damacai_3p3d.pc8.substring(3);
            damacai_3p3d_5th_08.setText(prizeSeries5th8);

            String prizeSeries5th9 = Data_Damacai_3p3d.pc9.substring(0, 3) + " " +
                    Data_Damacai_3p3d.pc9.substring(3);
            damacai_3p3d_5th_09.setText(prizeSeries5th9);

            String prizeSeries5th10 = Data_Damacai_3p3d.pc10.substring(0, 3) + " " +
                    Data_Damacai_3p3d.pc10.substring(3);
            damacai_3p3d_5th_10.setText(prizeSeries5th10);
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // Both calls run even after the catch above. The badge and the colors are therefore
        // updated even when some prize text was not.
        setNotificationAndNew();
        setTextColor();
    }

    /**
     * Maps an upper-case English zodiac code to drawables z1 through z12 in the usual cycle order,
     * RAT to BOAR. Matching is case-sensitive, so "Rat" or any unknown code falls to z0. The
     * drawable is set as the view's background, not as its image source.
     */
    private static void setZodiacImageView(ImageView imageView, String zodiac) {
        switch (zodiac) {
            case "RAT":
                imageView.setBackgroundResource(R.drawable.z1);
                break;
            case "OX":
                imageView.setBackgroundResource(R.drawable.z2);
                break;
            case "TIGER":
                imageView.setBackgroundResource(R.drawable.z3);
                break;
            case "RABBIT":
                imageView.setBackgroundResource(R.drawable.z4);
                break;
            case "DRAGON":
                imageView.setBackgroundResource(R.drawable.z5);
                break;
            case "SNAKE":
                imageView.setBackgroundResource(R.drawable.z6);
                break;
            case "HORSE":
                imageView.setBackgroundResource(R.drawable.z7);
                break;
            case "GOAT":
                imageView.setBackgroundResource(R.drawable.z8);
                break;
            case "MONKEY":
                imageView.setBackgroundResource(R.drawable.z9);
                break;
            case "ROOSTER":
                imageView.setBackgroundResource(R.drawable.z10);
                break;
            case "DOG":
                imageView.setBackgroundResource(R.drawable.z11);
                break;
            case "BOAR":
                imageView.setBackgroundResource(R.drawable.z12);
                break;
            default:
                imageView.setBackgroundResource(R.drawable.z0);
        }
    }

    /**
     * Returns the localized name for the same twelve codes. Any other code is returned unchanged,
     * so "Rat" is displayed as "Rat" while "RAT" is translated.
     */
    private static String getZodiacText(Activity activity, String zodiac) {
        switch (zodiac) {
            case "RAT":
                return activity.getString(R.string.rat);
            case "OX":
                return activity.getString(R.string.ox);
            case "TIGER":
                return activity.getString(R.string.tiger);
            case "RABBIT":
                return activity.getString(R.string.rabbit);
            case "DRAGON":
                return activity.getString(R.string.dragon);
            case "SNAKE":
                return activity.getString(R.string.snake);
            case "HORSE":
                return activity.getString(R.string.horse);
            case "GOAT":
                return activity.getString(R.string.goat);
            case "MONKEY":
                return activity.getString(R.string.monkey);
            case "ROOSTER":
                return activity.getString(R.string.rooster);
            case "DOG":
                return activity.getString(R.string.dog);
            case "BOAR":
                return activity.getString(R.string.boar);
            default:
                return zodiac;
        }
    }

    /**
     * Acts only when todayNew is true. When it is false nothing is reset, so each view keeps
     * whatever color it already had from the layout or from an earlier call.
     */
    private void setTextColor() {
        if (Data_Damacai_3p3d.todayNew) {
            // The title stays black while every prize number and zodiac label below takes the
            // new-result color.
            damacai_3p3d_title.setTextColor(blackColor);

            damacai_3p3d_1st.setTextColor(newResultColor);     //1st
            damacai_zodiac_1st.setTextColor(newResultColor);
            damacai_3p3d_2nd.setTextColor(newResultColor);     //2nd
            damacai_zodiac_2nd.setTextColor(newResultColor);
            damacai_3p3d_3rd.setTextColor(newResultColor);     //3rd
            damacai_zodiac_3rd.setTextColor(newResultColor);
            damacai_3p3d_4th_01.setTextColor(newResultColor);     //4th
            damacai_3p3d_4th_02.setTextColor(newResultColor);
            damacai_3p3d_4th_03.setTextColor(newResultColor);
            damacai_3p3d_4th_04.setTextColor(newResultColor);
            damacai_3p3d_4th_05.setTextColor(newResultColor);
            damacai_3p3d_4th_06.setTextColor(newResultColor);
            damacai_3p3d_4th_07.setTextColor(newResultColor);
            damacai_3p3d_4th_08.setTextColor(newResultColor);
            damacai_3p3d_4th_09.setTextColor(newResultColor);
            damacai_3p3d_4th_10.setTextColor(newResultColor);

            damacai_3p3d_5th_01.setTextColor(newResultColor);     //5th
            damacai_3p3d_5th_02.setTextColor(newResultColor);
            damacai_3p3d_5th_03.setTextColor(newResultColor);
            damacai_3p3d_5th_04.setTextColor(newResultColor);
            damacai_3p3d_5th_05.setTextColor(newResultColor);
            damacai_3p3d_5th_06.setTextColor(newResultColor);
            damacai_3p3d_5th_07.setTextColor(newResultColor);
            damacai_3p3d_5th_08.setTextColor(newResultColor);
            damacai_3p3d_5th_09.setTextColor(newResultColor);
            damacai_3p3d_5th_10.setTextColor(newResultColor);

            // The jackpot amounts and their bonus labels stay black, unlike the prize numbers.
            damacai_3p3d_bonus1.setTextColor(blackColor);
            damacai_3p3d_bonus2.setTextColor(blackColor);
            damacai_3p3d_bonus3.setTextColor(blackColor);
            bonus_txt1.setTextColor(blackColor);
            bonus_txt2.setTextColor(blackColor);
            bonus_txt3.setTextColor(blackColor);
        }
    }

    /**
     * For a new result it shows the flashing badge and hides the notification icon. Otherwise it
     * clears and hides the badge, then shows the icon with the on or off image. A missing image
     * view throws NullPointerException, which is swallowed. setTextColor still runs afterwards,
     * because setText calls it next.
     */
    private void setNotificationAndNew() {
        try {
            if (Data_Damacai_3p3d.todayNew) {
                // Visibility changes only from the exact opposite state. A view set to INVISIBLE
                // is left invisible by both branches.
                if (iv_damacai_3p3d_new.getVisibility() == View.GONE) {
                    iv_damacai_3p3d_new.setVisibility(View.VISIBLE);
                }
                if (iv_damacai_3p3d_notification.getVisibility() == View.VISIBLE) {
                    iv_damacai_3p3d_notification.setVisibility(View.GONE);
                }
                iv_damacai_3p3d_new.setBackgroundResource(R.drawable.flashing_new);
            } else {
                // The badge background is cleared before the view is hidden. If the view is shown
                // again without a todayNew pass, it does not reappear with the flashing image.
                iv_damacai_3p3d_new.setBackgroundResource(R.drawable.clear);
                if (iv_damacai_3p3d_new.getVisibility() == View.VISIBLE) {
                    iv_damacai_3p3d_new.setVisibility(View.GONE);
                }
                if (iv_damacai_3p3d_notification.getVisibility() == View.GONE) {
                    iv_damacai_3p3d_notification.setVisibility(View.VISIBLE);
                }

                // Only 1 and 0 are handled. Any other value leaves the icon's previous background,
                // or none, in place while the icon is still made visible.
                if (Data_Damacai_3p3d.notificationOn == 1) {
                    iv_damacai_3p3d_notification.setBackgroundResource(R.drawable.notification_on_100);
                } else if (Data_Damacai_3p3d.notificationOn == 0) {
                    iv_damacai_3p3d_notification.setBackgroundResource(R.drawable.notification_off_100);
                }

            }
        } catch (NullPointerException e) {
            // Returning here skips the remaining visibility and background steps; the badge and
            // icon keep whatever state they reached before the exception.
            return;
        }
    }

}
