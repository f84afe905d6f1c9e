/*
 * Static helpers that build and show non-cancellable AlertDialogs on a caller-supplied Activity,
 * each closed by its own buttons. Several of them read or write private SharedPreferences files:
 * the rate flag, the notification choices, the printer name and address, and the font index. The
 * notification dialog turns each checkbox into Firebase Cloud Messaging topic subscriptions. The
 * two printer dialogs start DeviceListActivity for a result with request code SET_DEFAULT_PRINTER,
 * so the chosen device comes back to the caller's onActivityResult, not to this class. The rate-us
 * and update dialogs both send the user to the store through launchMarket.
 */
package net.raldano.my4d.mainActivity.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;

import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.bt_printer.DeviceListActivity;
import net.raldano.my4d.mainActivity.bt_printer.FontListViewAdapter;

/**
 * Contains bunch of Show Alert Dialog method.
 */
public class ShowAlertDialog {
  /**
   * Request code passed to startActivityForResult by both printer dialogs; the Activity's
   * onActivityResult must match on this value (100) to recognise the printer choice.
   */
  private static final int SET_DEFAULT_PRINTER = 100;

  /**
   * Show a message(Dialog) to user.
   */
  public static void showDialog(final Activity act, String title, String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(act);
    // setCancelable(false) keeps back presses and outside touches from closing the dialog, so OK
    // is the only way out.
    builder.setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton("OK", (dialog, id) -> dialog.dismiss())
        .create().show();
  }

  /**
   * Show user that the app is offline.(No internet available.)
   */
  public static void showOnlineDialog(final Activity act, String title, String message) {
    // Same shape as showDialog, but OK also closes the calling Activity.
    AlertDialog.Builder builder = new AlertDialog.Builder(act);
    builder.setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton("OK",
            (dialog, id) -> {
          // The dialog is dismissed before finish() so it is not left attached to an Activity that
          // is being torn down.
          dialog.dismiss();
          act.finish();
        })
        .create().show();
  }

  /**
   * Show user the rate us dialog.
   */
  public static void showRateUsDialog(final Activity act, String title, String message) {
    // Get the layout inflater
    LayoutInflater inflater = act.getLayoutInflater();
    // Inflated with a null parent because the view is handed to the dialog through setView rather
    // than added to an existing layout.
    final View rateUsDialogView = inflater.inflate(R.layout.rate_us, null);

    AlertDialog.Builder builder = new AlertDialog.Builder(act);
    builder.setTitle(title)
        .setIcon(R.drawable.rate_me_icon)
        .setMessage(message)
        .setView(rateUsDialogView)
        .setCancelable(false)
        .setPositiveButton("OK", (dialog, id) -> {
          //save flag that the user already rated us
          SharedPreferences.Editor editor = act.getSharedPreferences("rate_us", Context.MODE_PRIVATE).edit();
          // The flag is stored and applied before launchMarket runs, so it is kept even when no
          // store app exists and launchMarket only shows a toast.
          editor.putInt("has_rate_us", 1);
          editor.apply();

          //Launch in Play Store
          launchMarket(act);
        })
        .setNegativeButton("Not Now", (dialog, id) -> dialog.dismiss())
        .create().show();
  }

  /**
   * Show user the notification setting portal.
   */
  public static void showNotificationSettingDialog(final Activity act, String title, String message) {
    // Get the layout inflater
    LayoutInflater inflater = act.getLayoutInflater();
    // The inflated view is shared by the worker thread, which looks up the checkboxes, and by the
    // UI-thread runnable, which fills them and shows the dialog.
    final View dialogSettingView = inflater.inflate(R.layout.dialog_setting, null);

    // View lookups and listener wiring run on a new thread; everything that reads preferences or
    // shows the dialog is posted back through runOnUiThread.
    new Thread(() -> {
      final CheckBox notifyOnceCheckBox = dialogSettingView.findViewById(R.id.notification_checkBox_nofiyonce);
      final CheckBox notifySpecialDrawCheckBox = dialogSettingView.findViewById(R.id.notification_checkBox_notifyspecialdraw);
      final CheckBox totoCheckBox = dialogSettingView.findViewById(R.id.notification_checkBox_toto);
      final CheckBox damacaiCheckBox = dialogSettingView.findViewById(R.id.notification_checkBox_damacai);
      final CheckBox magnumCheckBox = dialogSettingView.findViewById(R.id.notification_checkBox_magnum);
      final CheckBox sarawakCheckBox = dialogSettingView.findViewById(R.id.notification_checkBox_sarawak);
      final CheckBox sabah88CheckBox = dialogSettingView.findViewById(R.id.notification_checkBox_sabah88);
      final CheckBox stcCheckBox = dialogSettingView.findViewById(R.id.notification_checkBox_stc);
      final CheckBox singapore4dCheckBox = dialogSettingView.findViewById(R.id.notification_checkBox_singapore4d);
      final CheckBox singaporetotoCheckBox = dialogSettingView.findViewById(R.id.notification_checkBox_singaporetoto);
      final CheckBox gd4dCheckBox = dialogSettingView.findViewById(R.id.notification_checkBox_gd);

      // The listener is attached before the stored values are loaded. If "notifyonce" was saved as
      // 1, setting that box at the load step fires this listener and clears the nine lottery
      // boxes. The load steps that follow then overwrite them with their saved values, so the
      // stored state wins.
      notifyOnceCheckBox.setOnCheckedChangeListener((compoundButton, bChecked) -> {
        // Checking "notify once" clears the nine per-lottery boxes and unchecking it checks all
        // nine. The special-draw box is not touched. setChecked only fires the listener when the
        // state actually changes.
        if (bChecked) {
          totoCheckBox.setChecked(false);
          damacaiCheckBox.setChecked(false);
          magnumCheckBox.setChecked(false);
          sarawakCheckBox.setChecked(false);
          sabah88CheckBox.setChecked(false);
          stcCheckBox.setChecked(false);
          singapore4dCheckBox.setChecked(false);
          singaporetotoCheckBox.setChecked(false);
          gd4dCheckBox.setChecked(false);
        } else {
          totoCheckBox.setChecked(true);
          damacaiCheckBox.setChecked(true);
          magnumCheckBox.setChecked(true);
          sarawakCheckBox.setChecked(true);
          sabah88CheckBox.setChecked(true);
          stcCheckBox.setChecked(true);
          singapore4dCheckBox.setChecked(true);
          singaporetotoCheckBox.setChecked(true);
          gd4dCheckBox.setChecked(true);
        }
      });

      // This try covers only the posting of the runnable; an exception thrown inside it happens
      // later on the UI thread and is not caught here.
      try {
        act.runOnUiThread(() -> {
          //must retrieve the pref here!!
          SharedPreferences pref = act.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE);
          // A missing key reads as 0, so on a first run every box starts unchecked.
          notifyOnceCheckBox.setChecked(pref.getInt("notifyonce", 0) == 1);
          notifySpecialDrawCheckBox.setChecked(pref.getInt("notifyspecialdraw", 0) == 1);
          totoCheckBox.setChecked(pref.getInt("toto", 0) == 1);
          damacaiCheckBox.setChecked(pref.getInt("damacai", 0) == 1);
          magnumCheckBox.setChecked(pref.getInt("magnum", 0) == 1);
          sarawakCheckBox.setChecked(pref.getInt("sarawak", 0) == 1);
          sabah88CheckBox.setChecked(pref.getInt("sabah88", 0) == 1);
          stcCheckBox.setChecked(pref.getInt("stc", 0) == 1);
          singapore4dCheckBox.setChecked(pref.getInt("singapore4d", 0) == 1);
          singaporetotoCheckBox.setChecked(pref.getInt("singaporetoto", 0) == 1);
          gd4dCheckBox.setChecked(pref.getInt("gd4d", 0) == 1);

          // The dialog is built inside the posted runnable because it must be created and shown on
          // the UI thread.
          AlertDialog.Builder builder = new AlertDialog.Builder(act);
          builder.setTitle(title)
              .setIcon(R.drawable.ic_notifications_grey600_36dp)
              .setCancelable(false)
              .setView(dialogSettingView)
              .setPositiveButton(act.getText(R.string.save).toString(), (dialog, id) -> {
            //read out all the checkbox, then save the information into shared pref

            FirebaseMessaging firebaseMessagingInstance = FirebaseMessaging.getInstance();
            // Save rewrites every key and calls subscribe or unsubscribe for every box, so the
            // topics end up matching the checkboxes whatever they were before. Cancel changes
            // nothing.
            SharedPreferences.Editor editor = act.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE).edit();

            // Each box writes 1 or 0 to a preference key and subscribes or unsubscribes its
            // topics; the key matches the one read when the dialog was filled.
            if (notifyOnceCheckBox.isChecked()) {
              editor.putInt("notifyonce", 1);
              firebaseMessagingInstance.subscribeToTopic("notifyonce");
            } else {
              editor.putInt("notifyonce", 0);
              firebaseMessagingInstance.unsubscribeFromTopic("notifyonce");
            }

            if (notifySpecialDrawCheckBox.isChecked()) {
              editor.putInt("notifyspecialdraw", 1);
              firebaseMessagingInstance.subscribeToTopic("notifyspecialdraw");
            } else {
              editor.putInt("notifyspecialdraw", 0);
              firebaseMessagingInstance.unsubscribeFromTopic("notifyspecialdraw");
            }

            // One "toto" box controls seven topics: the base "toto" topic plus its six sub-topics.
            if (totoCheckBox.isChecked()) {
              //toto has six more sub-lottery to subscribe
              editor.putInt("toto", 1);
              firebaseMessagingInstance.subscribeToTopic("toto");
              firebaseMessagingInstance.subscribeToTopic("toto4d");
              firebaseMessagingInstance.subscribeToTopic("toto5d");
              firebaseMessagingInstance.subscribeToTopic("toto6d");
              firebaseMessagingInstance.subscribeToTopic("totostar");
              firebaseMessagingInstance.subscribeToTopic("totosupreme");
              firebaseMessagingInstance.subscribeToTopic("totopower");
            } else {
              editor.putInt("toto", 0);
              //unsubscribe all the toto lottery
              firebaseMessagingInstance.unsubscribeFromTopic("toto");
              firebaseMessagingInstance.unsubscribeFromTopic("toto4d");
              firebaseMessagingInstance.unsubscribeFromTopic("toto5d");
              firebaseMessagingInstance.unsubscribeFromTopic("toto6d");
              firebaseMessagingInstance.unsubscribeFromTopic("totostar");
              firebaseMessagingInstance.unsubscribeFromTopic("totosupreme");
              firebaseMessagingInstance.unsubscribeFromTopic("totopower");
            }

            // The damacai box controls two topics.
            if (damacaiCheckBox.isChecked()) {
              editor.putInt("damacai", 1);
              firebaseMessagingInstance.subscribeToTopic("damacai");
              firebaseMessagingInstance.subscribeToTopic("damacai3p3d");
            } else {
              editor.putInt("damacai", 0);
              firebaseMessagingInstance.unsubscribeFromTopic("damacai");
              firebaseMessagingInstance.unsubscribeFromTopic("damacai3p3d");
            }

            // The magnum box controls five topics.
            if (magnumCheckBox.isChecked()) {
              editor.putInt("magnum", 1);
              firebaseMessagingInstance.subscribeToTopic("magnum");
              firebaseMessagingInstance.subscribeToTopic("magnum4d");
              firebaseMessagingInstance.subscribeToTopic("magnum4djackpotgold");
              firebaseMessagingInstance.subscribeToTopic("magnum4dpowerball");
              firebaseMessagingInstance.subscribeToTopic("magnumlife");
            } else {
              editor.putInt("magnum", 0);
              firebaseMessagingInstance.unsubscribeFromTopic("magnum");
              firebaseMessagingInstance.unsubscribeFromTopic("magnum4d");
              firebaseMessagingInstance.unsubscribeFromTopic("magnum4djackpotgold");
              firebaseMessagingInstance.unsubscribeFromTopic("magnum4dpowerball");
              firebaseMessagingInstance.unsubscribeFromTopic("magnumlife");
            }

            if (sarawakCheckBox.isChecked()) {
              editor.putInt("sarawak", 1);
              firebaseMessagingInstance.subscribeToTopic("sarawak");
            } else {
              editor.putInt("sarawak", 0);
              firebaseMessagingInstance.unsubscribeFromTopic("sarawak");
            }

            // The sabah88 box controls four topics.
            if (sabah88CheckBox.isChecked()) {
              editor.putInt("sabah88", 1);
              firebaseMessagingInstance.subscribeToTopic("sabah88");
              firebaseMessagingInstance.subscribeToTopic("sabah883d");
              firebaseMessagingInstance.subscribeToTopic("sabah884d");
              firebaseMessagingInstance.subscribeToTopic("sabah88lotto");
            } else {
              editor.putInt("sabah88", 0);
              firebaseMessagingInstance.unsubscribeFromTopic("sabah88");
              firebaseMessagingInstance.unsubscribeFromTopic("sabah883d");
              firebaseMessagingInstance.unsubscribeFromTopic("sabah884d");
              firebaseMessagingInstance.unsubscribeFromTopic("sabah88lotto");
            }

            if (stcCheckBox.isChecked()) {
              editor.putInt("stc", 1);
              firebaseMessagingInstance.subscribeToTopic("stc");
            } else {
              editor.putInt("stc", 0);
              firebaseMessagingInstance.unsubscribeFromTopic("stc");
            }

            if (singapore4dCheckBox.isChecked()) {
              editor.putInt("singapore4d", 1);
              firebaseMessagingInstance.subscribeToTopic("singapore4d");
            } else {
              editor.putInt("singapore4d", 0);
              firebaseMessagingInstance.unsubscribeFromTopic("singapore4d");
            }

            if (singaporetotoCheckBox.isChecked()) {
              editor.putInt("singaporetoto", 1);
              firebaseMessagingInstance.subscribeToTopic("singaporetoto");
            } else {
              editor.putInt("singaporetoto", 0);
              firebaseMessagingInstance.unsubscribeFromTopic("singaporetoto");
            }

            // Only the "gd4d" key is stored, but the box controls three topics: gd4d, gd6d and
            // gd7d.
            if (gd4dCheckBox.isChecked()) {
              //include all the Grand Dragon Lottery
              editor.putInt("gd4d", 1);
              firebaseMessagingInstance.subscribeToTopic("gd4d");
              firebaseMessagingInstance.subscribeToTopic("gd6d");
              firebaseMessagingInstance.subscribeToTopic("gd7d");
            } else {
              editor.putInt("gd4d", 0);
              firebaseMessagingInstance.unsubscribeFromTopic("gd4d");
              firebaseMessagingInstance.unsubscribeFromTopic("gd6d");
              firebaseMessagingInstance.unsubscribeFromTopic("gd7d");
            }

            //apply wrote information to settings.
            editor.apply();
          })
              .setNegativeButton(act.getText(R.string.cancel).toString(), (dialog, id) -> {

              })
              .create().show();

        });
      } catch (Exception e) {
        // A failure to post the runnable is only logged; no dialog appears and the caller is not
        // told.
        e.printStackTrace();
      }

    }).start();

  }

  /**
   * Show user the setting dialog for printer & printer font setting.
   * remark: this function is to show settings.
   */
  public static void showSettingDialog_PrinterSetting(final Activity act, String title, String message) {
    SharedPreferences pref = act.getSharedPreferences("printer_setting", Context.MODE_PRIVATE);
    // With nothing saved this shows "no default printer set" followed by an empty address. With
    // saved values, the name and the address are joined with no separator, the same way
    // showSettingDialog_ConfirmPrinter split them.
    String device_settings = pref.getString("device_name", "no default printer set")
        + pref.getString("device_address", "");

    AlertDialog.Builder builder = new AlertDialog.Builder(act);
    builder.setTitle(title)
        .setIcon(R.drawable.ic_printer_print_red_36dp)
        .setMessage(device_settings)
        .setCancelable(false)
        .setPositiveButton("OK", (dialog, id) -> dialog.dismiss())
        .setNegativeButton("CHANGE",
            (dialog, id) -> {
              //jump to printer choosing
              Intent serverIntent = new Intent(act, DeviceListActivity.class);
              // Leaves the dialog open behind the device list; the choice comes back to act's
              // onActivityResult with request code 100.
              act.startActivityForResult(serverIntent, SET_DEFAULT_PRINTER);
            })
        .create().show();

  }

  /**
   * Confirm the chosen printer and save its name and address.
   * The last 17 characters of the message are the device address.
   */
  public static void showSettingDialog_ConfirmPrinter(final Activity act, String title, String message) {

    AlertDialog.Builder builder = new AlertDialog.Builder(act);
    builder.setTitle(title)
        .setIcon(R.drawable.ic_printer_print_red_36dp)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton("OK", (dialog, id) -> {
      SharedPreferences.Editor editor = act.getSharedPreferences("printer_setting", Context.MODE_PRIVATE).edit();
      // The message is split by position: everything but the last 17 characters is the name, and
      // the last 17 are the address. For example, a 25-character message stores its first 8
      // characters as the name. The message must be at least 17 characters long for substring to
      // succeed.
      editor.putString("device_name", message.substring(0, (message.length() - 17)));
      editor.putString("device_address", message.substring(message.length() - 17));
      editor.apply();

      // Dismissed only after the editor is applied, so the stored printer is set before the dialog
      // goes away.
      dialog.dismiss();
    })
        .setNegativeButton("CHANGE",
            (dialog, id) -> {
          //jump to printer choosing
              Intent serverIntent = new Intent(act, DeviceListActivity.class);
              act.startActivityForResult(serverIntent, SET_DEFAULT_PRINTER);
            })
        .create().show();

  }

  /**
   * This method has the setting of the printer font size.
   */
  public static void showSettingDialog_FontSetting(final Activity act, String title, String message) {
    // One editor is shared by every list tap. Each tap applies at once, so the index tapped last
    // is the one kept.
    SharedPreferences.Editor editor = act.getSharedPreferences("font_setting", Context.MODE_PRIVATE).edit();

    // The adapter supplies one row per font size, and its row position is the value stored as the
    // font index.
    FontListViewAdapter printSizeAdapter = new FontListViewAdapter(act, R.layout.btprint_row_listviewprintsize, R.id.lv_printsize_textView);

    AlertDialog.Builder builder = new AlertDialog.Builder(act);
    builder.setTitle(title)
        .setIcon(R.drawable.ic_printer_print_red_36dp)
        .setCancelable(false)
        .setAdapter(printSizeAdapter, (dialog, which) -> {
      //this "font_setting" is just tell which font size has been chosen.
      editor.putInt("printer_font_setting", which);
      editor.apply();
      // The same index is passed to the adapter after saving, so the adapter and the stored
      // preference get the same choice.
      printSizeAdapter.setFontIndex(which);
    })
        .setPositiveButton("OK", (dialog, id) -> {
      dialog.dismiss();
    })
        .create().show();

  }

  /**
   * This method show user the status of the printer.
   */
  public static void showSettingDialog_PrinterStatus(final Activity act, String title, String message) {
    // Any exception while building or showing the dialog is logged here instead of reaching the
    // caller.
    try {
      AlertDialog.Builder builder = new AlertDialog.Builder(act);
      builder.setTitle(title)
          .setIcon(R.drawable.ic_printer_print_red_36dp)
          .setMessage(message)
          .setCancelable(false)
          .setPositiveButton("OK", (dialog, id) -> dialog.dismiss())
          .create().show();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Method to enable user to rate us.
   */
  public static void launchMarket(Activity act) {
    // The market scheme is resolved by whatever installed app handles it for ACTION_VIEW. If none
    // does, startActivity throws ActivityNotFoundException and a toast is shown instead.
    Uri uri = Uri.parse("market://details?id=net.raldano.my4d");
    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
    try {
      act.startActivity(myAppLinkToMarket);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(act, " unable to find market app", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Show dialog to ask user to update app.
   */
  public static void showUpdateAppDialog(final Activity act, String title, String message) {

    AlertDialog.Builder builder = new AlertDialog.Builder(act);
    builder.setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton("UPDATE", (dialog, id) -> {
      // The store is opened before the dialog is dismissed, so the dialog closes whether or not a
      // store app was found.
      launchMarket(act);
      dialog.dismiss();
    })
        .setNegativeButton("NOT NOW", (dialog, id) -> dialog.dismiss())
        .create().show();
  }
}
