/*
 * Checks how MyAmplifyApp.updateAmplifyQueryData files live rows. Each row is built through
 * Livemy4d's private constructor, and the private method is called by reflection on the
 * application object. A test reads the boolean it returns, the public static field that should
 * change, and whether MyAmplifyApp.list4d grew. The table test restores each field after use,
 * while list4d is only compared by its size, so growth from earlier rows does not disturb later
 * ones.
 */
package net.raldano.my4d.liveActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amplifyframework.datastore.generated.model.Livemy4d;

import net.raldano.my4d.MyAmplifyApp;
import net.raldano.my4d.MyConstants;
import net.raldano.my4d.liveActivity.data.LiveConstants;
import net.raldano.my4d.liveActivity.data.Live_Data_Damacai_3d4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Magnum_4d;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The rules by which MyAmplifyApp.updateAmplifyQueryData files a Livemy4d row into the live data. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoutingTest {

    /**
     * Prefix for loading the live data classes by simple name with Class.forName.
     */
    private static final String PKG = "net.raldano.my4d.liveActivity.data.";

    @Before
    public void setUp() {
        // These are static fields other tests change, so each test starts from "--".
        Live_Data_Damacai_3d4d.p1 = "--";
        Live_Data_Damacai_3d4d._3dp1 = "--";
        Live_Data_Magnum_4d.p1 = "--";
    }

    @Test
    public void namesReachTheirGamesAndOnlyDigitPrizesOfFourDAreListed() throws Exception {
        // name, value, class and field it must land in, whether the All-4D list gets it
        String[][] table = {
                {"SGTT_B1", "7", "Live_Data_Singapore_Toto", "b1", "no"},
                {"TTSTAR_B1", "8", "Live_Data_Toto_Jp_Star", "b1", "no"},
                {"SBLT_B1", "9", "Live_Data_Sabah88_lotto", "b1", "no"},
                {"ST4D_P1", "1357", "Live_Data_Stc_4d", "p1", "yes"},
                {"SW4D_P1", "2468", "Live_Data_Sarawak_3d4d", "p1", "yes"},
                {"SW4D_DN", "123/26", "Live_Data_Sarawak_3d4d", "dno", "no"},
                {"SB4D_P1", "1122", "Live_Data_Sabah88_4d", "p1", "yes"},
                {"SG4D_P1", "3344", "Live_Data_Singapore_4d", "p1", "yes"},
                {"TT4D_P1", "5566", "Live_Data_Toto_4d", "p1", "yes"},
                {"GD4D_P1", "7788", "Live_Data_Gd_4d", "p1", "yes"},
                {"MG4D_P1", "----", "Live_Data_Magnum_4d", "p1", "no"},
                {"TT5D_P1", "12345", "Live_Data_Toto_5d", "p1", "no"},
        };
        for (String[] row : table) {
            Field field = Class.forName(PKG + row[2]).getField(row[3]);
            Object before = field.get(null);
            int listed = MyAmplifyApp.list4d.size();
            // true means the row changed something.
            assertTrue(row[0], apply(LiveConstants.DDATE, row[0], row[1]));
            assertEquals(row[0], row[1], field.get(null));
            // Worked examples: ST4D_P1 "1357" grows list4d by one, while MG4D_P1 "----", the
            // five-digit TT5D_P1 and SW4D_DN add nothing.
            assertEquals(row[0], row[4].equals("yes") ? listed + 1 : listed, MyAmplifyApp.list4d.size());
            // The old value is restored so a later row or test sees the field as it was.
            field.set(null, before);
        }
    }

    @Test
    public void damacaiFirstPrizesNeedFourCharacters() throws Exception {
        // The five-character value is rejected and p1 keeps "--"; the four-character one is
        // accepted, and its 3D copy drops the first digit.
        assertFalse(apply(LiveConstants.DDATE, "DM4D_P1", "12345"));
        assertEquals("--", Live_Data_Damacai_3d4d.p1);
        assertTrue(apply(LiveConstants.DDATE, "DM4D_P1", "1234"));
        assertEquals("1234", Live_Data_Damacai_3d4d.p1);
        assertEquals("234", Live_Data_Damacai_3d4d._3dp1);
    }

    @Test
    public void otherDatesAndUnchangedValuesChangeNothing() throws Exception {
        // The row's own date must equal the date passed as the second argument, which is always
        // LiveConstants.DDATE.
        assertFalse(apply("20200101", "MG4D_P1", "4321"));
        assertEquals("--", Live_Data_Magnum_4d.p1);
        assertTrue(apply(LiveConstants.DDATE, "MG4D_P1", "4321"));
        int listed = MyAmplifyApp.list4d.size();
        // Sending the same value again returns false and lists nothing new.
        assertFalse(apply(LiveConstants.DDATE, "MG4D_P1", "4321"));
        assertEquals(listed, MyAmplifyApp.list4d.size());
    }

    @Test
    public void liveStatusSetsTheStatusFlag() throws Exception {
        // LIVE_STATUS returns false even though it sets the flag: START sets it to true and END
        // sets it to false.
        assertFalse(apply(LiveConstants.DDATE, "LIVE_STATUS", "START"));
        assertTrue(MyConstants.LIVE_STATUS_START);
        apply(LiveConstants.DDATE, "LIVE_STATUS", "END");
        assertFalse(MyConstants.LIVE_STATUS_START);
    }

    private static boolean apply(String ddate, String name, String num) throws Exception {
        // The constructor takes five strings; the row is given a name-based id, the date, the
        // name, the value, and "1".
        Constructor<Livemy4d> row = Livemy4d.class.getDeclaredConstructor(
                String.class, String.class, String.class, String.class, String.class);
        row.setAccessible(true);
        Method route = MyAmplifyApp.class.getDeclaredMethod("updateAmplifyQueryData", Livemy4d.class, String.class);
        route.setAccessible(true);
        // The method is called on the application object and its result is cast to boolean.
        return (boolean) route.invoke(RuntimeEnvironment.getApplication(),
                row.newInstance("id-" + name, ddate, name, num, "1"), LiveConstants.DDATE);
    }
}
