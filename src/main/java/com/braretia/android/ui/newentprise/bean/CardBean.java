package com.braretia.android.ui.newentprise.bean;

/**
 * An industry choice of the enterprise form's picker: its id and its name.
 */
public class CardBean {
    private final String id;
    private final String name;

    public CardBean(long id, String name) {
        this.id = String.valueOf(id);
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return getPickerViewText();
    }
}
