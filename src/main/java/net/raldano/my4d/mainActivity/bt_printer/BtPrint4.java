/*
 * Sends a text report to the saved Bluetooth printer and shows both the text and the outcome.
 * onCreate puts printList in a scrolling monospace TextView and then reads the printer's address.
 * With no address it shows the not-set dialog and stops. Otherwise a worker thread opens an RFCOMM
 * socket, connects, and writes INIT, the saved size command and the text. It then posts a status
 * dialog to the UI thread. try-with-resources closes the socket on both success and failure.
 */
package net.raldano.my4d.mainActivity.bt_printer;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.dialog.ShowAlertDialog;

/**
 * Prints the report given as "printList" on the default Bluetooth receipt printer (saved under
 * "printer_setting"), in the font size saved under "font_setting", and shows how it went.
 */
public class BtPrint4 extends Activity {

    /**
     * This is the service record UUID the RFCOMM socket is created with.
     */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final byte[] INIT = {0x1B, 0x40};
    /** ESC ! n for each entry of R.array.printer_font_sizes. */
    private static final byte[][] FONT_SIZES = {{0x1B, 0x21, 0x01}, {0x1B, 0x21, 0x00}, {0x1B, 0x21, 0x10}, {0x1B, 0x21, 0x30}};
    /**
     * Index 1 selects the second size command; it is used whenever no size has been saved.
     * FontListViewAdapter shares this through savedFontIndex.
     */
    static final int DEFAULT_FONT_INDEX = 1;

    /** The font size chosen in the settings dialog, as an index into FONT_SIZES. */
    static int savedFontIndex(Context context) {
        return context.getSharedPreferences("font_setting", Context.MODE_PRIVATE).getInt("printer_font_setting", DEFAULT_FONT_INDEX);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String printList = getIntent().getStringExtra("printList");
        TextView report = new TextView(this);
        report.setTypeface(Typeface.MONOSPACE);
        report.setMovementMethod(new ScrollingMovementMethod());
        report.setText(printList);
        setContentView(report);

        SharedPreferences printer = getSharedPreferences("printer_setting", Context.MODE_PRIVATE);
        String name = printer.getString("device_name", "");
        String address = printer.getString("device_address", null);
        if (address == null) {
            ShowAlertDialog.showSettingDialog_PrinterStatus(this, getString(R.string.default_bluetooth_printer), getString(R.string.printer_not_set));
            return;
        }
        // The index is read on the UI thread before the worker starts. A saved value outside 0–3
        // throws inside the try and ends as "unreachable".
        int fontIndex = savedFontIndex(this);
        new Thread(() -> {
            String status;
            try (BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                    .createRfcommSocketToServiceRecord(SERIAL_PORT)) {
                socket.connect();
                OutputStream out = socket.getOutputStream();
                out.write(INIT);
                out.write(FONT_SIZES[fontIndex]);
                // getBytes with ISO-8859-1 replaces characters outside Latin-1 with '?', so
                // non-Latin text prints as question marks. Three line feeds follow the text.
                out.write((printList + "\n\n\n").getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                status = getString(R.string.printer_done);
            } catch (IOException | RuntimeException e) {
                status = getString(R.string.printer_unreachable);
            }
            // The status is copied into an effectively final local for the UI-thread lambda.
            String message = status;
            // The title joins the name and the address; the name defaults to "", which leaves a
            // leading space.
            runOnUiThread(() -> ShowAlertDialog.showSettingDialog_PrinterStatus(this, name + " " + address, message));
        }).start();
    }
}
