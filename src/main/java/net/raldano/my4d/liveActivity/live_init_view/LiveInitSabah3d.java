/*
 * Fills a Sabah 3D card with three prize numbers and a draw date and number line, all taken from
 * static fields of Live_Data_Sabah88_3d. A per-prize flag chooses between the new-result color and
 * black. initSabah3dView only binds the views, so setText has to be called after it.
 * resetNewStatus clears the shared flags.
 */
package net.raldano.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.liveActivity.data.Live_Data_Sabah88_3d;

public class LiveInitSabah3d {
    //sabah 3D4D
    TextView sabah_3d4d_date_and_drawno, sabah_3d_1st, sabah_3d_2nd, sabah_3d_3rd;
    int newResultColor, blackColor;
    LiveActivity activity;

    public LiveInitSabah3d(LiveActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        blackColor = activity.getResources().getColor(R.color.black);
        this.activity = activity;
    }
    /**
     * Returns on a null root. Only the lookups run inside the try, so a missing id leaves a null
     * field and does not throw here; the failure shows up later in setText.
     */
    public void initSabah3dView(View viewLiveSabah88_3d4d) {
        if (viewLiveSabah88_3d4d==null)
            return;
        try {
            this.sabah_3d4d_date_and_drawno = viewLiveSabah88_3d4d.findViewById(R.id.live_sabah_3d4d_date_and_drawno);
            this.sabah_3d_1st = viewLiveSabah88_3d4d.findViewById(R.id.live_sabah_3d_1st);
            this.sabah_3d_2nd = viewLiveSabah88_3d4d.findViewById(R.id.live_sabah_3d_2nd);
            this.sabah_3d_3rd = viewLiveSabah88_3d4d.findViewById(R.id.live_sabah_3d_3rd);
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Static flags, so clearing them affects every reader of Live_Data_Sabah88_3d. Call setText
     * afterwards to repaint the prizes in black.
     */
    public void resetNewStatus(){
        Live_Data_Sabah88_3d.p1New = false;
        Live_Data_Sabah88_3d.p2New = false;
        Live_Data_Sabah88_3d.p3New = false;
    }

    /**
     * Nothing here catches a NullPointerException from unbound views. Prize text is set before the
     * date line, so a failure on a later view leaves the earlier ones already updated.
     */
    public void setText(){
        sabah_3d_1st.setText(Live_Data_Sabah88_3d.p1);
        sabah_3d_2nd.setText(Live_Data_Sabah88_3d.p2);
        sabah_3d_3rd.setText(Live_Data_Sabah88_3d.p3);

        String showDateAndDrawNo = MyFunction.formatDateDrawNoColumn(activity, Live_Data_Sabah88_3d.ddt, Live_Data_Sabah88_3d.dno);
        sabah_3d4d_date_and_drawno.setText(showDateAndDrawNo);

        // Each prize gets one of the two colors, so a cleared flag removes an earlier highlight.
        // Any exception in this block is swallowed silently.
        try {
            if (Live_Data_Sabah88_3d.p1New) {
                sabah_3d_1st.setTextColor(newResultColor);
            } else {
                sabah_3d_1st.setTextColor(blackColor);
            }
            if (Live_Data_Sabah88_3d.p2New) {
                sabah_3d_2nd.setTextColor(newResultColor);
            } else {
                sabah_3d_2nd.setTextColor(blackColor);
            }
            if (Live_Data_Sabah88_3d.p3New) {
                sabah_3d_3rd.setTextColor(newResultColor);
            } else {
                sabah_3d_3rd.setTextColor(blackColor);
            }
        } catch (Exception e){

        }
    }
}
