/*
 * Plain data holder for a title, a subtitle and an index, with getters and setters.
 */
package com.jalraren.textonphoto.listeners;

public class LabelItem {
    /**
     * This field is boxed and the constructor does not set it, so it stays null until setIndex is
     * called. Unboxing getIndex before then throws NullPointerException.
     */
    public Integer index;
    public String subtitle;
    public String title;

    public LabelItem(String title, String subtitle) {
        this.subtitle = subtitle;
        this.title = title;
    }

    public Integer getIndex() {
        return this.index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return this.subtitle;
    }
}
