package net.raldano.my4d.mainActivity.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import net.raldano.my4d.MyConstants;
import net.raldano.my4d.R;

/**
 *  Tutorial dialog for the switch scene button.
 */
public class TutorialDialogSwitchScene extends DialogFragment {
  Context context;

  /**
   * Show the tutorial dialog without a title; it cannot be cancelled.
   */
  public void setup(Context c, FragmentManager fm) {
    // A new instance is created and shown; the instance this method is called on is never
    // displayed.
    TutorialDialogSwitchScene f = new TutorialDialogSwitchScene();
    f.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    f.show(fm, "dialogSwitchSceneTag");
    // This still takes effect after show(), because show() only commits a fragment transaction and
    // the dialog is built when that transaction runs.
    f.setCancelable(false);
  }

  /**
   * Standard method
   * this will create the layout.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_switch_scene, container, false);

    //OK button
    final Button dialogSwitchSceneOk = view.findViewById(R.id.dialog_switch_scene_ok);
    dialogSwitchSceneOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //when user click OK, remember in pref that the tutorial was seen
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("pref_installation", Context.MODE_PRIVATE).edit();
        // Stored as the string "1", not an int, under the "pref_installation" file.
        editor.putString("pchild_tutorial_switch_scene_btn", "1");
        editor.apply();
        // Keeps the in-memory copy in step with the preference so it reflects the change without
        // rereading prefs.
        MyConstants.prefStored_learnSwitchSceneBtn = "1";

        dismiss();
      }
    });

    return view;
  }
}
