package com.evsarex.ae.model;

/**
 * One session choice of the bid screens' spinner. The spinner's ArrayAdapter shows toString(), so
 * it returns the name.
 */
public class SpinnerCategoryModel {

    String id, name;

    public SpinnerCategoryModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
