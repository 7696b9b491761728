package com.melritor.bean;

/**
 * One row of the artwork progress list: a category with its finished (current) and total counts.
 */
public class MyArtWorkProgressBean extends CategoryNavigationBean {
    public int current;
    public int total;

    public MyArtWorkProgressBean(String categoryName) {
        super(categoryName);
    }

    public static MyArtWorkProgressBean getAllArtWorkProgressBean() {
        return new MyArtWorkProgressBean("all");
    }

    public static MyArtWorkProgressBean getMysteryArtWorkProgressBean() {
        return new MyArtWorkProgressBean("mystery");
    }

    public static MyArtWorkProgressBean getPackageArtWorkProgressBean() {
        return new MyArtWorkProgressBean("package");
    }

    public static MyArtWorkProgressBean getJigsawArtWorkProgressBean() {
        return new MyArtWorkProgressBean("jigsaw");
    }
}
