/*
 * Serializable pair of an icon URL and a display name, each held in a private field and written
 * and read back through its own setter and getter.
 */
package com.solvefen.updateapp.download;

import java.io.Serializable;

/**
 * Extra data stored with an update download task.
 */
public class ApkModel implements Serializable {

    private String iconUrl;
    private String name;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
