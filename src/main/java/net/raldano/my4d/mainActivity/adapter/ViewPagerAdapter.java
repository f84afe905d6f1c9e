/*
 * Builds the main screen's nine ViewPager2 pages and fills each with one operator's results.
 * MainActivity builds the init helpers and hands them to the constructor, which keeps them.
 * createFragment makes a ViewPagerFragment that inflates fragmentLayout[position] in onCreateView
 * and then, in onViewCreated, calls initPage. initPage runs that operator's helpers on the page
 * and wires its print/share button. onCreateView always runs before onViewCreated, so position is
 * read from the arguments before the page is bound. For example, position 3 inflates fragment03,
 * runs initSarawak3d4d and opens PrintShareDialogSARAWAK on print/share.
 */
package net.raldano.my4d.mainActivity.adapter;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.dialog.PrintShareDialogDAMACAI;
import net.raldano.my4d.mainActivity.dialog.PrintShareDialogGD;
import net.raldano.my4d.mainActivity.dialog.PrintShareDialogMAGNUM;
import net.raldano.my4d.mainActivity.dialog.PrintShareDialogSABAH88;
import net.raldano.my4d.mainActivity.dialog.PrintShareDialogSARAWAK;
import net.raldano.my4d.mainActivity.dialog.PrintShareDialogSINGAPORE;
import net.raldano.my4d.mainActivity.dialog.PrintShareDialogSTC;
import net.raldano.my4d.mainActivity.dialog.PrintShareDialogTOTO;
import net.raldano.my4d.mainActivity.init_view.InitDamacai3d4dJp;
import net.raldano.my4d.mainActivity.init_view.InitDamacai3p3d;
import net.raldano.my4d.mainActivity.init_view.InitGd4d;
import net.raldano.my4d.mainActivity.init_view.InitGd6d;
import net.raldano.my4d.mainActivity.init_view.InitGd7d;
import net.raldano.my4d.mainActivity.init_view.InitMagnum4d;
import net.raldano.my4d.mainActivity.init_view.InitMagnumJpGold;
import net.raldano.my4d.mainActivity.init_view.InitMagnumLife;
import net.raldano.my4d.mainActivity.init_view.InitSabah3d;
import net.raldano.my4d.mainActivity.init_view.InitSabah4d;
import net.raldano.my4d.mainActivity.init_view.InitSabahLotto;
import net.raldano.my4d.mainActivity.init_view.InitSarawak3d4d;
import net.raldano.my4d.mainActivity.init_view.InitSingapore4d;
import net.raldano.my4d.mainActivity.init_view.InitSingaporeToto;
import net.raldano.my4d.mainActivity.init_view.InitStc4d;
import net.raldano.my4d.mainActivity.init_view.InitToto4d;
import net.raldano.my4d.mainActivity.init_view.InitToto5d;
import net.raldano.my4d.mainActivity.init_view.InitToto6d;
import net.raldano.my4d.mainActivity.init_view.InitTotoJp;

/**
 * One ViewPager2 page per operator (0 Toto … 7 GD) plus settings (8). The page fragments bind
 * their layout through the helpers kept here; page 8 is bound by MainActivity itself.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    /**
     * The index in this array is the page position, and its length of 9 is getItemCount. A new
     * page therefore needs a layout here and a case in initPage, or it is bound like page 8.
     */
    private static final int[] fragmentLayout = {R.layout.fragment00, R.layout.fragment01, R.layout.fragment02,
            R.layout.fragment03, R.layout.fragment04, R.layout.fragment05,
            R.layout.fragment06, R.layout.fragment07, R.layout.fragment08};

    /**
     * The helpers are held for the adapter's lifetime, and the same instance binds a page again
     * each time its fragment view is recreated.
     */
    private final InitToto4d initToto4d;
    private final InitToto5d initToto5d;
    private final InitToto6d initToto6d;
    private final InitTotoJp initTotoJp;
    private final InitDamacai3d4dJp initDamacai3d4dJp;
    private final InitDamacai3p3d initDamacai3p3d;
    private final InitMagnum4d initMagnum4d;
    private final InitMagnumJpGold initMagnumJpGold;
    private final InitMagnumLife initMagnumLife;
    private final InitSarawak3d4d initSarawak3d4d;
    private final InitSabah3d initSabah3d;
    private final InitSabah4d initSabah4d;
    private final InitSabahLotto initSabahLotto;
    private final InitStc4d initStc4d;
    private final InitSingapore4d initSingapore4d;
    private final InitSingaporeToto initSingaporeToto;
    private final InitGd4d initGd4d;
    private final InitGd6d initGd6d;
    private final InitGd7d initGd7d;

    /**
     * super(activity) ties the fragments' lifecycle to MainActivity; every helper is stored as
     * passed, with no null check.
     */
    public ViewPagerAdapter(@NonNull MainActivity activity,
                            InitToto4d initToto4d, InitToto5d initToto5d, InitToto6d initToto6d, InitTotoJp initTotoJp,
                            InitDamacai3d4dJp initDamacai3d4dJp, InitDamacai3p3d initDamacai3p3d,
                            InitMagnum4d initMagnum4d, InitMagnumJpGold initMagnumJpGold, InitMagnumLife initMagnumLife,
                            InitSarawak3d4d initSarawak3d4d,
                            InitSabah3d initSabah3d, InitSabah4d initSabah4d, InitSabahLotto initSabahLotto,
                            InitStc4d initStc4d,
                            InitSingapore4d initSingapore4d, InitSingaporeToto initSingaporeToto,
                            InitGd4d initGd4d, InitGd6d initGd6d, InitGd7d initGd7d) {
        super(activity);
        this.initToto4d = initToto4d;
        this.initToto5d = initToto5d;
        this.initToto6d = initToto6d;
        this.initTotoJp = initTotoJp;
        this.initDamacai3d4dJp = initDamacai3d4dJp;
        this.initDamacai3p3d = initDamacai3p3d;
        this.initMagnum4d = initMagnum4d;
        this.initMagnumJpGold = initMagnumJpGold;
        this.initMagnumLife = initMagnumLife;
        this.initSarawak3d4d = initSarawak3d4d;
        this.initSabah3d = initSabah3d;
        this.initSabah4d = initSabah4d;
        this.initSabahLotto = initSabahLotto;
        this.initStc4d = initStc4d;
        this.initSingapore4d = initSingapore4d;
        this.initSingaporeToto = initSingaporeToto;
        this.initGd4d = initGd4d;
        this.initGd6d = initGd6d;
        this.initGd7d = initGd7d;
    }

    /**
     * Passing this lets a fresh fragment skip the adapter lookup that a recreated fragment needs.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return new ViewPagerFragment(position, this);
    }

    /**
     * Nine pages: operators 0 to 7 plus settings at 8.
     */
    @Override
    public int getItemCount() {
        return fragmentLayout.length;
    }

    /**
     * Binds one page's views through the helpers and wires its print/share control to the
     * operator's report, which opens once the printer's permissions are granted.
     */
    private void initPage(MainActivity activity, View view, int position) {
        // This is the platform FragmentManager, which the report dialogs' setup receives.
        FragmentManager fragmentManager = activity.getFragmentManager();
        Runnable report;
        // Each case binds that page's helpers in order and picks the report to open; the Runnable
        // is only built here and runs on a click.
        switch (position) {
            case 0: //Toto
                initToto4d.initToto4dView(view);
                initToto5d.initToto5dView(view);
                initToto6d.initToto6dView(view);
                initTotoJp.initTotoJpStarView(view);
                initTotoJp.initTotoJpPowerView(view);
                initTotoJp.initTotoJpSupremeView(view);
                report = () -> new PrintShareDialogTOTO().setup(activity, fragmentManager);
                break;
            case 1: //Damacai
                initDamacai3d4dJp.initDamacai3d4dJpView(view);
                initDamacai3p3d.initDamacai3p3dView(view);
                report = () -> new PrintShareDialogDAMACAI().setup(activity, fragmentManager);
                break;
            case 2: //Magnum
                initMagnum4d.initMagnum4dView(view);
                initMagnumJpGold.initMagnumJpGoldView(view);
                initMagnumLife.initMagnumLifeView(view);
                report = () -> new PrintShareDialogMAGNUM().setup(activity, fragmentManager);
                break;
            case 3: //Sarawak
                initSarawak3d4d.initSarawak3d4dView(view);
                report = () -> new PrintShareDialogSARAWAK().setup(activity, fragmentManager);
                break;
            case 4: //Sabah
                initSabah3d.initSabah3dView(view);
                initSabah4d.initSabah4dView(view);
                initSabahLotto.initSabahLottoView(view);
                report = () -> new PrintShareDialogSABAH88().setup(activity, fragmentManager);
                break;
            case 5: //Stc
                initStc4d.initStc4dView(view);
                report = () -> new PrintShareDialogSTC().setup(activity, fragmentManager);
                break;
            case 6: //Singapore
                initSingapore4d.initSingapore4dView(view);
                initSingaporeToto.initSingaporeTotoView(view);
                report = () -> new PrintShareDialogSINGAPORE().setup(activity, fragmentManager);
                break;
            case 7: //GD
                initGd4d.initGd4dView(view);
                initGd6d.initGd6dView(view);
                initGd7d.initGd7dView(view);
                report = () -> new PrintShareDialogGD().setup(activity, fragmentManager);
                break;
            // Page 8 and any later position return before the button wiring, so nothing looks up
            // btn_print_share on the settings page.
            default:
                return;
        }
        // Each click creates a new dialog. When allRequiredPrinterPermissionGranted returns false,
        // the report is not run.
        view.findViewById(R.id.btn_print_share).setOnClickListener(v -> {
            if (activity.allRequiredPrinterPermissionGranted()) report.run();
        });
    }

    /**
     * A fragment the system rebuilds through the no-arg constructor reads its page back from the
     * arguments and binds it through the activity's new adapter.
     */
    public static class ViewPagerFragment extends Fragment {
        /**
         * The constructor sets this, and onCreateView overwrites it from the arguments, because
         * the no-arg path leaves it 0.
         */
        private int position;
        /**
         * This is null in a fragment the system recreated; onViewCreated then fills it from the
         * activity's ViewPager.
         */
        private ViewPagerAdapter adapter;

        /**
         * Fragments need a public no-arg constructor so the system can re-instantiate them after a
         * configuration change or process death.
         */
        public ViewPagerFragment() {
        }

        /**
         * The position is also saved in the arguments bundle, which the system restores on
         * recreation, unlike the fields.
         */
        ViewPagerFragment(int position, ViewPagerAdapter adapter) {
            this.position = position;
            this.adapter = adapter;
            Bundle arguments = new Bundle();
            arguments.putInt("position", position);
            setArguments(arguments);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Reading from the arguments gives the same result on both the fresh path and the
            // recreated path.
            position = requireArguments().getInt("position");
            return inflater.inflate(fragmentLayout[position], container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            MainActivity activity = (MainActivity) requireActivity();
            // This needs MainActivity.viewPager to have its adapter set by the time a restored
            // fragment's view is created.
            if (adapter == null) adapter = (ViewPagerAdapter) activity.viewPager.getAdapter();
            adapter.initPage(activity, view, position);
        }
    }
}
