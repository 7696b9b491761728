package com.melritor.bean;

import java.io.Serializable;

/**
 * What a category page is passed under "data": its shown title, the untranslated title (also the
 * cache key of its FragmentExtraData) and the challenge header picture.
 */
public class FragmentData implements Serializable {
    public String pageTitle;
    public String pageTitleNoTranslate;
    public String mChallengeHomeImg;
}
