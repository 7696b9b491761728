/*
 * Click handler that closes the preview activity it was built with when its view is tapped.
 */
package cut.pixel.pic;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final PreActivity activity;

    public CancelClickListener(PreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
