package com.jalraren.textonphoto.model;

/**
 * One saved text that the editors offer while typing.
 */
public class QuoteItem {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
