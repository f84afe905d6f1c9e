/*
 * Lets the user pick a printer from the paired Bluetooth devices. The bonded set is copied into a
 * list so that a row's position indexes the same device. A tap returns the name and address under
 * keys that match the ones BtPrint4 reads from printer_setting, then finishes. Leaving without a
 * tap keeps the default RESULT_CANCELED.
 */
package net.raldano.my4d.mainActivity.bt_printer;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.raldano.my4d.R;

/**
 * Lists the paired Bluetooth devices; a tap returns the device's name and 17-character address
 * with RESULT_OK.
 */
public class DeviceListActivity extends Activity {

    public static final String EXTRA_DEVICE_ADDRESS = "device_address";
    public static final String EXTRA_DEVICE_NAME = "device_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.default_bluetooth_printer);

        // A Set has no index, so the copy fixes an order that rows and the click handler share.
        List<BluetoothDevice> devices = new ArrayList<>(BluetoothAdapter.getDefaultAdapter().getBondedDevices());
        List<String> rows = new ArrayList<>();
        for (BluetoothDevice device : devices) {
            // Each row shows the name over the address; a null name concatenates as "null".
            rows.add(device.getName() + "\n" + device.getAddress());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            BluetoothDevice device = devices.get(position);
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_DEVICE_NAME, device.getName())
                    .putExtra(EXTRA_DEVICE_ADDRESS, device.getAddress()));
            finish();
        });
        setContentView(listView);
    }
}
