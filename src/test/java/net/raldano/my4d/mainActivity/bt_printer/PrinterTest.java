package net.raldano.my4d.mainActivity.bt_printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.raldano.my4d.R;
import net.raldano.my4d.TestSupport;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_Magnum_4d;
import net.raldano.my4d.mainActivity.data.Data_Toto_4d;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import stubserver.StubServer;

/** Printer setup, printing and sharing, from the app's start, with Robolectric's Bluetooth shadows as the printer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrinterTest.ShadowPrinter.class)
public class PrinterTest {

    /** Records the socket BtPrint4 opens and drains what is written to it (the pipe holds only 1 KB). */
    @Implements(BluetoothDevice.class)
    public static class ShadowPrinter extends ShadowBluetoothDevice {
        static BluetoothSocket socket;
        static IOException unreachable;
        static Thread drain;
        static final ByteArrayOutputStream sent = new ByteArrayOutputStream();

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            socket = super.createRfcommSocketToServiceRecord(uuid);
            ShadowBluetoothSocket shadow = shadowOf(socket);
            if (unreachable != null) {
                // The shadow throws the set exception from connect() only on a closed socket.
                shadow.setConnectException(unreachable);
                socket.close();
            }
            PipedInputStream sink = shadow.getOutputStreamSink();
            drain = new Thread(() -> {
                try {
                    sink.transferTo(sent);
                } catch (IOException ended) {
                }
            });
            drain.start();
            return socket;
        }

        /** What reached the printer, once BtPrint4 has reported that it is done. */
        static String printed() throws Exception {
            socket.getOutputStream().close();
            drain.join(10000);
            return sent.toString(StandardCharsets.ISO_8859_1);
        }
    }

    private static final String ADDRESS = "00:11:22:33:44:55";

    @Before
    public void setUp() {
        StubServer.start();
        Data_Toto_4d.p1 = null; // so that the start downloads the results again
        ShadowPrinter.socket = null;
        ShadowPrinter.unreachable = null;
        ShadowPrinter.sent.reset();
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(ADDRESS);
        shadowOf(printer).setName("MyPrinter");
        BluetoothDevice other = ShadowBluetoothDevice.newInstance("66:77:88:99:AA:BB");
        shadowOf(other).setName("Headset");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(other, printer));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app from its launcher, once its results are on the Toto page. */
    private static MainActivity start() {
        MainActivity main = TestSupport.startWithResults();
        shadowOf(main).clearNextStartedActivities(); // the start's notification permission prompt
        return main;
    }

    private static MainActivity startOnSettingsPage() {
        MainActivity main = start();
        main.viewPager.setCurrentItem(8, false);
        idle();
        return main;
    }

    private static void savePrinter(int font) {
        prefs("printer_setting").edit().putString("device_name", "MyPrinter").putString("device_address", ADDRESS).apply();
        prefs("font_setting").edit().putInt("printer_font_setting", font).apply();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Opens the Toto page's report (page 0, where the app opens) and returns its dialog. */
    private static Dialog openTotoReport(MainActivity main) {
        main.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.btn_print_share).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String reportText(Dialog report) {
        return ((TextView) report.findViewById(R.id.order_detailslist_report)).getText().toString();
    }

    /** Taps Print and runs the BtPrint4 it starts until it shows its status dialog. */
    private static AlertDialog print(MainActivity main, Dialog report) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        report.findViewById(R.id.order_print_report).performClick();
        idle();
        assertFalse(report.isShowing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BtPrint4.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(BtPrint4.class, intent).setup();
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void choosesTheDefaultPrinterFromTheSettingsPage() {
        MainActivity main = startOnSettingsPage();
        main.findViewById(R.id.f08_btn_select_printer).performClick();
        AlertDialog status = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("no default printer set", message(status));
        status.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // CHANGE
        idle();

        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity list = Robolectric.buildActivity(DeviceListActivity.class, pick).setup().get();
        ListView rows = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, rows.getAdapter().getCount());
        int row = rows.getAdapter().getItem(0).equals("MyPrinter\n" + ADDRESS) ? 0 : 1;
        assertEquals("MyPrinter\n" + ADDRESS, rows.getAdapter().getItem(row));
        shadowOf(rows).performItemClick(row);
        assertTrue(list.isFinishing());
        shadowOf(main).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();

        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("MyPrinter" + ADDRESS, message(confirm));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("MyPrinter", prefs("printer_setting").getString("device_name", null));
        assertEquals(ADDRESS, prefs("printer_setting").getString("device_address", null));
    }

    @Test
    public void choosesTheFontSize() {
        MainActivity main = startOnSettingsPage();
        main.findViewById(R.id.f08_btn_printer_font_setting).performClick();
        AlertDialog fonts = ShadowAlertDialog.getLatestAlertDialog();
        ListView sizes = fonts.getListView();
        assertEquals(4, sizes.getAdapter().getCount());
        assertEquals("Large", sizes.getAdapter().getItem(3));
        shadowOf(sizes).performItemClick(3);
        assertEquals(3, prefs("font_setting").getInt("printer_font_setting", -1));

        main.findViewById(R.id.f08_btn_printer_font_setting).performClick(); // the saved size is marked
        sizes = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertTrue(bold(sizes, 3));
        assertFalse(bold(sizes, BtPrint4.DEFAULT_FONT_INDEX));
    }

    private static boolean bold(ListView sizes, int position) {
        Typeface face = ((TextView) sizes.getAdapter().getView(position, null, sizes).findViewById(R.id.lv_printsize_textView)).getTypeface();
        return face != null && face.getStyle() == Typeface.BOLD;
    }

    @Test
    public void printsAnOperatorsReportFromItsPage() throws Exception {
        savePrinter(2);
        MainActivity main = start();
        Dialog report = openTotoReport(main);
        String text = reportText(report);
        assertTrue(text, text.contains("TOTO 4D\n") && text.contains("Zodiac : ROOSTER\n") && text.contains("1st Prize : " + ((TextView) main.findViewById(R.id.toto_4d_1st)).getText()));
        AlertDialog status = print(main, report);
        assertEquals(main.getString(R.string.printer_done), message(status));
        assertEquals("\u001b@\u001b!\u0010" + text + "\n\n\n", ShadowPrinter.printed());
    }

    @Test
    public void printsAll4dFromTheSettingsPage() throws Exception {
        savePrinter(BtPrint4.DEFAULT_FONT_INDEX);
        MainActivity main = startOnSettingsPage();
        main.findViewById(R.id.f08_btn_print_all_4d).performClick();
        idle();
        Dialog report = ShadowDialog.getLatestDialog();
        String text = reportText(report);
        assertTrue(text, text.contains("TOTO") && text.contains("Zodiac : ROOSTER\n") && text.contains("GD"));
        print(main, report);
        assertEquals("\u001b@\u001b!\u0000" + text + "\n\n\n", ShadowPrinter.printed());
    }

    @Test
    public void sharesTheReportAndCancelCloses() {
        MainActivity main = start();
        Dialog report = openTotoReport(main);
        String text = reportText(report);
        report.findViewById(R.id.order_share_report).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(report.isShowing());

        report = openTotoReport(main);
        report.findViewById(R.id.order_cancel_report).performClick();
        idle();
        assertFalse(report.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anOpenReportAndThePagesOutliveARecreatedScreen() {
        ActivityController<MainActivity> screen = TestSupport.startMainController(new Intent(Intent.ACTION_MAIN));
        TestSupport.waitUntil(() -> ((TextView) screen.get().findViewById(R.id.toto_4d_1st)).length() > 0);
        String text = reportText(openTotoReport(screen.get()));
        screen.recreate(); // as after a rotation
        idle();
        MainActivity main = screen.get();
        DialogFragment report = (DialogFragment) main.getFragmentManager().findFragmentByTag("RBdialogTag");
        assertEquals(text, reportText(report.getDialog()));
        TextView magnum = main.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.magnum_4d_1st);
        assertEquals(Data_Magnum_4d.p1, magnum.getText().toString());
    }

    @Test
    public void withNoPrinterSavedTellsSoAndOpensNoSocket() {
        MainActivity main = start();
        AlertDialog status = print(main, openTotoReport(main));
        assertEquals(main.getString(R.string.printer_not_set), message(status));
        assertNull(ShadowPrinter.socket);
    }

    @Test
    public void anUnreachablePrinterIsReported() {
        savePrinter(BtPrint4.DEFAULT_FONT_INDEX);
        ShadowPrinter.unreachable = new IOException("no printer in range");
        MainActivity main = start();
        AlertDialog status = print(main, openTotoReport(main));
        assertEquals(main.getString(R.string.printer_unreachable), message(status));
    }
}
