package com.braretia.android.ui.check.entity;

/**
 * A city in the city picker, with its pinyin domain and sort letter.
 */
public class CityBody {

    private Long id;
    private String name;
    private String domain;
    private String sortLetters;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
