package com.renvavo.loginuix.task;

/**
 * One server of the list: its name and its base URL.
 */
public class ItemModel {
    /**
     * Shown as listed, for example "Default user" or "Server 1".
     */
    public final String name;
    public final String url;

    public ItemModel(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
