package com.teldevex.mortarcloud.citypicker;

/**
 * A city of the picker list with the letter it is grouped under (the sticky header's text).
 */
public class ZipCityBean {
    private String name;
    /**
     * The text this city is grouped under, shown in the sticky header.
     */
    private String pinyin;

    public ZipCityBean(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
