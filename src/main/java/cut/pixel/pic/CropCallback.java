/*
 * Crop callback for the view's crop task, holding the confirm listener that created it.
 */
package cut.pixel.pic;



public class CropCallback implements com.melritor.ui.view.cutView.callback.CropCallback {

    public final ConfirmClickListener confirmListener;

    public CropCallback(ConfirmClickListener confirmClickListener) {
        confirmListener = confirmClickListener;
    }
}
