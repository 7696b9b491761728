/*
 * Serializable float width and height pair recording an image's size before it is padded square.
 */
package cut.pixel.pic;

import java.io.Serializable;

public class PicField implements Serializable {

    public float width;
    public float height;

}
