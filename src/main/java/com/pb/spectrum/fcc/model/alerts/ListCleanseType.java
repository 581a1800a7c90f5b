/*
 * Two kinds of match, with display names "Cleansed" and "UnCleansed"; Match.isCleansed checks for
 * CLEANSED.
 */
package com.pb.spectrum.fcc.model.alerts;

public enum ListCleanseType {
    CLEANSED("Cleansed"), UNCLEANSED("UnCleansed");
    private final String name;

    ListCleanseType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
