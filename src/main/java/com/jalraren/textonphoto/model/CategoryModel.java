package com.jalraren.textonphoto.model;

/** A named category of pictures (photo or sticker); imagesJson is a JSON array text of {"url": …}. */
public class CategoryModel {
    private final String name;
    private final String status;
    public String imagesJson;

    public CategoryModel(String name, String status, String imagesJson) {
        this.name = name;
        this.status = status;
        this.imagesJson = imagesJson;
    }

    public String getName() {
        return name;
    }

    /** "1" marks the category as new. */
    public String getStatus() {
        return status;
    }
}
