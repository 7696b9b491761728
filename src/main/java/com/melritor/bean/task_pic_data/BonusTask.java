package com.melritor.bean.task_pic_data;

/**
 * The current bonus task of the task pictures file, shown as the last card of the gems page: its
 * gem reward (newGem, shown as text), its title and link, the ru_ title and link used once privacy
 * is accepted, an optional string resource name for the title, and whether it is a cn task.
 */
public class BonusTask {
    public int id;
    public String newGem;
    public String title;
    public String url;
    public String ru_title;
    public String ru_url;
    public String title_key;
    public boolean cn;
}
