package cut.pixel.pic;

import com.gardebex.free_diy.view.CropListener;

/**
 * Crop callback that keeps a reference to the confirm listener that started the crop.
 */
public class CropCallback implements CropListener {

    public final ConfirmClickListener confirmListener;

    public CropCallback(ConfirmClickListener confirmClickListener) {
        confirmListener = confirmClickListener;
    }
}
