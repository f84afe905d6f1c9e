/*
 * Supplies the nine pages of the live results screen to a ViewPager2, each page a fragment with
 * its own layout. The adapter holds one helper per game and hands all of them to every fragment it
 * creates. The fragment inflates its page's layout, then calls only that page's helpers so they
 * can fill the inflated view; page 0 calls none. When the system rebuilds a fragment without
 * helpers, it borrows them from the adapter currently attached to the activity's view pager.
 */
package net.raldano.my4d.liveActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitDamacai3d4dJp;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitDamacai3p3d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitGd4d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitGd6d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitGd7d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitMagnum4d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitMagnumJpGold;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitMagnumLife;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitSabah3d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitSabah4d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitSabahLotto;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitSarawak3d4d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitSingapore4d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitSingaporeToto;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitStc4d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitToto4d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitToto5d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitToto6d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitTotoJp;

public class LiveViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Only the length of this array is used here: it sets the page count at nine. It must match
     * the length of fragmentLayout, because every position below the count indexes that array.
     */
    private final int[] titles = new int[] {
            R.string.n00_all4d,
            R.string.n01_toto,
            R.string.n02_damacai,
            R.string.n03_magnum,
            R.string.n04_sarawak,
            R.string.n05_lotto,
            R.string.n06_stc,
            R.string.n07_singapore,
            R.string.n08_gd
    };

    /**
     * Helpers are shared: every fragment made by this adapter receives these same references.
     */
    private final LiveInitToto4d initToto4d;
    private final LiveInitToto5d initToto5d;
    private final LiveInitToto6d initToto6d;
    private final LiveInitTotoJp initTotoJp;
    private final LiveInitDamacai3d4dJp initDamacai3d4dJp;
    private final LiveInitDamacai3p3d initDamacai3p3d;
    private final LiveInitMagnum4d initMagnum4d;
    private final LiveInitMagnumJpGold initMagnumJpGold;
    private final LiveInitMagnumLife initMagnumLife;
    private final LiveInitSarawak3d4d initSarawak3d4d;
    private final LiveInitSabah3d initSabah3d;
    private final LiveInitSabah4d initSabah4d;
    private final LiveInitSabahLotto initSabahLotto;
    private final LiveInitStc4d initStc4d;
    private final LiveInitSingapore4d initSingapore4d;
    private final LiveInitSingaporeToto initSingaporeToto;
    private final LiveInitGd4d initGd4d;
    private final LiveInitGd6d initGd6d;
    private final LiveInitGd7d initGd7d;

    public LiveViewPagerAdapter(@NonNull FragmentActivity fragmentActivity,
                                LiveInitToto4d initToto4d, LiveInitToto5d initToto5d, LiveInitToto6d initToto6d, LiveInitTotoJp initTotoJp,
                                LiveInitDamacai3d4dJp initDamacai3d4dJp, LiveInitDamacai3p3d initDamacai3p3d,
                                LiveInitMagnum4d initMagnum4d, LiveInitMagnumJpGold initMagnumJpGold, LiveInitMagnumLife initMagnumLife,
                                LiveInitSarawak3d4d initSarawak3d4d,
                                LiveInitSabah3d initSabah3d, LiveInitSabah4d initSabah4d, LiveInitSabahLotto initSabahLotto,
                                LiveInitStc4d initStc4d,
                                LiveInitSingapore4d initSingapore4d, LiveInitSingaporeToto initSingaporeToto,
                                LiveInitGd4d initGd4d, LiveInitGd6d initGd6d, LiveInitGd7d initGd7d) {
        // FragmentStateAdapter ties the pages' fragment lifecycles to the activity passed here.
        super(fragmentActivity);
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

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A new fragment is built on every call and the adapter keeps no reference to it.
        // onViewCreated also calls this to obtain helpers, so the same position can be created
        // more than once.
        return new ViewPagerFragmentLive(position, initToto4d, initToto5d, initToto6d, initTotoJp,
                initDamacai3d4dJp, initDamacai3p3d,
                initMagnum4d, initMagnumJpGold, initMagnumLife,
                initSarawak3d4d,initSabah3d, initSabah4d, initSabahLotto,
                initStc4d, initSingapore4d, initSingaporeToto,
                initGd4d, initGd6d, initGd7d);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    /**
     * The page number is kept in the arguments; the helpers live only in fields. A fragment the
     * system rebuilds through the no-arg constructor reads its page back and takes the helpers of
     * the activity's new adapter.
     */
    public static class ViewPagerFragmentLive extends Fragment {
        /**
         * Reassigned from the arguments in onCreateView before it is read, so the 0 set by the
         * no-arg constructor never chooses a layout or a helper group.
         */
        private int pagePosition;
        /**
         * Indexed by page position, entry i being the layout for title i. A position outside 0 to
         * 8 throws ArrayIndexOutOfBoundsException in onCreateView.
         */
        int[] fragmentLayout = {R.layout.live_fragment00, R.layout.live_fragment01, R.layout.live_fragment02,
                R.layout.live_fragment03, R.layout.live_fragment04, R.layout.live_fragment05,
                R.layout.live_fragment06, R.layout.live_fragment07, R.layout.live_fragment08};

        /**
         * These stay null in a fragment built through the no-arg constructor. onViewCreated tests
         * initToto4d alone to tell the two kinds apart.
         */
        private LiveInitToto4d initToto4d;
        private LiveInitToto5d initToto5d;
        private LiveInitToto6d initToto6d;
        private LiveInitTotoJp initTotoJp;
        private LiveInitDamacai3d4dJp initDamacai3d4dJp;
        private LiveInitDamacai3p3d initDamacai3p3d;
        private LiveInitMagnum4d initMagnum4d;
        private LiveInitMagnumJpGold initMagnumJpGold;
        private LiveInitMagnumLife initMagnumLife;
        private LiveInitSarawak3d4d initSarawak3d4d;
        private LiveInitSabah3d initSabah3d;
        private LiveInitSabah4d initSabah4d;
        private LiveInitSabahLotto initSabahLotto;
        private LiveInitStc4d initStc4d;
        private LiveInitSingapore4d initSingapore4d;
        private LiveInitSingaporeToto initSingaporeToto;
        private LiveInitGd4d initGd4d;
        private LiveInitGd6d initGd6d;
        private LiveInitGd7d initGd7d;

        /**
         * Used by the framework when it recreates the fragment, with the arguments it was given.
         */
        public ViewPagerFragmentLive() {
            pagePosition = 0;
        }

        public ViewPagerFragmentLive(int position, LiveInitToto4d initToto4d, LiveInitToto5d initToto5d, LiveInitToto6d initToto6d, LiveInitTotoJp initTotoJp,
                                     LiveInitDamacai3d4dJp initDamacai3d4dJp, LiveInitDamacai3p3d initDamacai3p3d,
                                     LiveInitMagnum4d initMagnum4d, LiveInitMagnumJpGold initMagnumJpGold, LiveInitMagnumLife initMagnumLife,
                                     LiveInitSarawak3d4d initSarawak3d4d,
                                     LiveInitSabah3d initSabah3d, LiveInitSabah4d initSabah4d, LiveInitSabahLotto initSabahLotto,
                                     LiveInitStc4d initStc4d,
                                     LiveInitSingapore4d initSingapore4d, LiveInitSingaporeToto initSingaporeToto,
                                     LiveInitGd4d initGd4d, LiveInitGd6d initGd6d, LiveInitGd7d initGd7d) {
            // The field is set for immediate use, and the same value goes into the arguments under
            // the key "position", which onCreateView reads back.
            pagePosition = position;
            Bundle arguments = new Bundle();
            arguments.putInt("position", position);
            setArguments(arguments);
            // Only these references, not the arguments, carry the helpers, so they are lost when
            // the system rebuilds the fragment.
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

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Reading the arguments rather than the field is what lets a rebuilt fragment show its
            // own page. requireArguments throws IllegalStateException if none were set.
            pagePosition = requireArguments().getInt("position");
            return inflater.inflate(fragmentLayout[pagePosition], container, false);

        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            // For a rebuilt fragment, the line below needs the hosting activity to be a
            // LiveActivity whose viewPager adapter is a LiveViewPagerAdapter. Otherwise the casts
            // throw ClassCastException, or a missing adapter gives NullPointerException.
            super.onViewCreated(view, savedInstanceState);

            //init views
            // A rebuilt fragment has no helpers of its own and borrows a fresh page's.
            ViewPagerFragmentLive helpers = initToto4d != null ? this : (ViewPagerFragmentLive)
                    ((LiveViewPagerAdapter) ((LiveActivity) requireActivity()).viewPager.getAdapter()).createFragment(pagePosition);
            // The borrowed fragment is never attached; only its fields are used, and they fill
            // this fragment's view. Example: a rebuilt page 3 asks the adapter for a new page-3
            // fragment and runs that fragment's Magnum helpers against the view shown here.
            helpers.onViewpagerAdapterFragmentOnCreateView(view, pagePosition);
        }

        /**
         * Each case checks only the first helper of its group for null. The other helpers in that
         * group are assumed to be set whenever it is.
         */
        private void onViewpagerAdapterFragmentOnCreateView(View view, int position) {
            // Positions outside 0 to 8 match no case and do nothing.
            switch (position) {
                // The All4D page has no helpers, so its view keeps the inflated layout as it is.
                case 0: //All4D

                    break;

                case 1: //Toto
                    // With no Toto helpers, the page stays as inflated rather than throwing.
                    if(initToto4d == null) break;

                    initToto4d.initToto4dView(view);
                    initToto5d.initToto5dView(view);
                    initToto6d.initToto6dView(view);
                    // One Jackpot helper fills three separate views in turn, all in the same page
                    // view.
                    initTotoJp.initTotoJpStarView(view);
                    initTotoJp.initTotoJpPowerView(view);
                    initTotoJp.initTotoJpSupremeView(view);
                    break;

                case 2: //Damacai
                    if(initDamacai3d4dJp == null) break;

                    // Both Damacai helpers receive the same view and look up their own parts of
                    // the page's layout.
                    initDamacai3d4dJp.initDamacai3d4dJpView(view);
                    initDamacai3p3d.initDamacai3p3dView(view);
                    break;

                case 3: //Magnum
                    if(initMagnum4d == null) break;

                    // The three Magnum helpers run in sequence on the one inflated page.
                    initMagnum4d.initMagnum4dView(view);
                    initMagnumJpGold.initMagnumJpGoldView(view);
                    initMagnumLife.initMagnumLifeView(view);
                    break;

                case 4: //Sarawak
                    if(initSarawak3d4d == null) break;

                    initSarawak3d4d.initSarawak3d4dView(view);
                    break;

                case 5: //Sabah
                    // This case returns where the others break. Since nothing follows the switch,
                    // both end the method the same way.
                    if(initSabah3d == null) return;

                    // The three Sabah helpers share the page view and run in the order written.
                    initSabah3d.initSabah3dView(view);
                    initSabah4d.initSabah4dView(view);
                    initSabahLotto.initSabahLottoView(view);
                    break;

                case 6: //Stc
                    if(initStc4d == null) break;

                    initStc4d.initStc4dView(view);
                    break;

                case 7: //Singapore
                    if(initSingapore4d == null) break;

                    // The Singapore page fills both its 4D and Toto sections from the same view.
                    initSingapore4d.initSingapore4dView(view);
                    initSingaporeToto.initSingaporeTotoView(view);
                    break;

                case 8: //GD
                    if(initGd4d == null) break;

                    // The GD page runs its three helpers against one view, as the Magnum and Sabah
                    // pages do.
                    initGd4d.initGd4dView(view);
                    initGd6d.initGd6dView(view);
                    initGd7d.initGd7dView(view);
                    break;
            }
        }

    }
}
