package com.melritor.bean.town_data;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A town's element list (its listPath file): the pieces laid out over the town picture, in the
 * 1080-wide design space. townItemData is the town it belongs to.
 */
public class TownListElementData {
    public String uuid;
    public List<Element> elements = new ArrayList<>();
    public transient TownDataBean.TownItemData townItemData;

    public static class Element {
        public String img;
        public String animation;
        public float x;
        public float y;
        public float width;
        public float height;
        public int level;
        public boolean click;
        public transient TownListElementData parent;

        /** The element picture's local path under TOWN_DIR. */
        public String getPath() {
            return TownDataBean.TOWN_DIR + File.separator + img;
        }
    }
}
