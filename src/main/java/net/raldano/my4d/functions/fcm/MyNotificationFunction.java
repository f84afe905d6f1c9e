/*
 * Shows an in-app toast for a newly published draw result. toastMessage maps a loadId, the same
 * numbers the FCM service uses for result topics, to a localized game name and icon, asks the
 * given MainActivity to reparse its draw results, and then shows a long MyNewResultToast reading
 * the name followed by the new-result text. Ids without a case, such as notice ids 20 to 23 or
 * live ids 41 to 48, do nothing.
 */
package net.raldano.my4d.functions.fcm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import net.raldano.my4d.R;
import net.raldano.my4d.functions.toast.MyNewResultToast;
import net.raldano.my4d.mainActivity.MainActivity;

public class MyNotificationFunction {
    /**
     * Created eagerly when the class loads; getInstance hands out this one shared object.
     */
    private static MyNotificationFunction instance = new MyNotificationFunction();

    private MyNotificationFunction(){}

    public static MyNotificationFunction getInstance()
    {
        if(instance == null)
            instance = new MyNotificationFunction();
        return instance;
    }

    /**
     * Needs a Context for resources and the MainActivity to refresh; mainActivity must not be null
     * for any matched id, since every case calls it before building the toast.
     */
    public void toastMessage(Context context, MainActivity mainActivity, int loadId)
    {
        String newResultString, resultName;
        Drawable drawable;

        // Built once for all cases with a leading space, so the game name and this text read as
        // separate words.
        newResultString = " " + context.getResources().getString(R.string.new_result);
        // Every case runs in the same order: reparse, resolve name and icon, show toast. An
        // unknown loadId matches no case and leaves the screen unchanged.
        switch (loadId)
        {

            case 8://NEW RESULT: TOTO 4D
                // Reparsing comes first, so the draws data is refreshed even if a resource lookup
                // below throws before the toast appears.
                mainActivity.reParseDrawsResult();
                resultName = context.getResources().getString(R.string.tt4d);
                // A null theme loads the drawable without applying any theme.
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_toto_4d, null);

                (new MyNewResultToast(context, resultName+newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;
            case 9://NEW RESULT: TOTO 5D
                mainActivity.reParseDrawsResult();
                resultName = context.getResources().getString(R.string.tt5d);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_toto_5d, null);

                (new MyNewResultToast(context, resultName+newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;
            case 10://NEW RESULT: TOTO 6D
                mainActivity.reParseDrawsResult();
                resultName = context.getResources().getString(R.string.tt6d);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_toto_6d, null);

                (new MyNewResultToast(context, resultName+newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;
            case 13://NEW RESULT: TOTO POWER
                mainActivity.reParseDrawsResult();
                // Toto sub-games join the shared tt string and a suffix with a space, here tt then
                // tt_power.
                resultName = context.getResources().getString(R.string.tt) + " " + context.getResources().getString(R.string.tt_power);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_toto_power, null);

                (new MyNewResultToast(context, resultName+newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;
            // Id 7 is sent for both Singapore 4D and Singapore TOTO pushes in the FCM service, so
            // both show the sg4d1 name here.
            case 7://NEW RESULT: SINGAPORE
                mainActivity.reParseDrawsResult();
                resultName = context.getResources().getString(R.string.sg4d1);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_game_singapore, null);


                (new MyNewResultToast(context, resultName + newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;
            case 12://NEW RESULT: TOTO SUPREME
                mainActivity.reParseDrawsResult();
                resultName = context.getResources().getString(R.string.tt) + " " + context.getResources().getString(R.string.tt_supreme);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_toto_supreme, null);


                (new MyNewResultToast(context, resultName+newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;
            // Magnum 4D and Magnum Life (id 25) share the ic_44px_game_magnum1 icon.
            case 14://NEW RESULT: MAGNUM 4D
                mainActivity.reParseDrawsResult();
                resultName = context.getResources().getString(R.string.mg4d);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_game_magnum1, null);


                (new MyNewResultToast(context, resultName + newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;
            case 2://NEW RESULT: DAMACAI 1+3D
                mainActivity.reParseDrawsResult();
                resultName = context.getResources().getString(R.string.dmc1p3d);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_game_damacai, null);


                (new MyNewResultToast(context, resultName + newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;
            // Damacai 3+3D has its own name string but reuses the 1+3D icon.
            case 26://NEW RESULT: DAMACAI 3+3D
                mainActivity.reParseDrawsResult();
                resultName = context.getResources().getString(R.string.dmc3p3d);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_game_damacai, null);


                (new MyNewResultToast(context, resultName + newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;
            // Uses ic_44px_game_88a, a different drawable from the one on the Sabah88 system
            // notification.
            case 18://NEW RESULT: SABAH88 4D
                mainActivity.reParseDrawsResult();
                resultName = context.getResources().getString(R.string.sabah4d);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_game_88a, null);


                (new MyNewResultToast(context, resultName + newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;
            case 6://NEW RESULT: STC
                mainActivity.reParseDrawsResult();
                resultName = context.getResources().getString(R.string.stc4d);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_game_sandakan, null);

                (new MyNewResultToast(context, resultName + newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;

            case 4://NEW RESULT: SARAWAK
                mainActivity.reParseDrawsResult();
                resultName = context.getResources().getString(R.string.sarawak4d);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_game_sarawak, null);

                (new MyNewResultToast(context, resultName + newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;

            // Builds its name like the other Toto sub-games, from tt and tt_star.
            case 24://NEW RESULT: TOTOSTAR 24
                mainActivity.reParseDrawsResult();
                resultName = context.getResources().getString(R.string.tt) + " " + context.getResources().getString(R.string.tt_star);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_toto_star, null);

                (new MyNewResultToast(context, resultName + newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;

            case 25://NEW RESULT: MAGNUM LIFE
                mainActivity.reParseDrawsResult();
                resultName = context.getResources().getString(R.string.mglife);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_game_magnum1, null);
                (new MyNewResultToast(context, resultName + newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;

            // GD 4D, 6D and 6+1D (ids 29 to 31) differ only in the name string; all three share
            // ic_44px_gd.
            case 29://NEW RESULT: GD 4D
                mainActivity.reParseDrawsResult();
                resultName = context.getResources().getString(R.string.gd4d);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_gd, null);
                (new MyNewResultToast(context, resultName + newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;

            case 30://NEW RESULT: GD 6D
                mainActivity.reParseDrawsResult();
                resultName = context.getResources().getString(R.string.gd6d);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_gd, null);
                (new MyNewResultToast(context, resultName + newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;

            case 31://NEW RESULT: GD 6+1D
                mainActivity.reParseDrawsResult();
                resultName = context.getResources().getString(R.string.gd7d);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_gd, null);
                (new MyNewResultToast(context, resultName + newResultString, drawable, Toast.LENGTH_LONG)).show();
                break;

        }
    }
}
