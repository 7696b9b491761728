package com.melritor.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A category page's pictures, kept in the cache under the page's untranslated title: every
 * picture of the category and the daily pictures shown first.
 */
public class FragmentExtraData {
    public List<String> allList = new ArrayList<>();
    public List<String> mainDailyList = new ArrayList<>();
}
