package com.allavia.iudvbz.model;

/**
 * Pairs a display string with a flag that selects its colour.
 */
public class Info {
    public boolean color;//判断颜色
    public String text;//数据
}
