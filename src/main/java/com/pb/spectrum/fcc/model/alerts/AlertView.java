/*
 * A flat summary of an alert whose scores are kept as strings. Each call to setListName,
 * setPartyFullName or setListType overwrites the single field and also adds the value to a sorted,
 * duplicate-free set. Calling them once per hit therefore leaves the last value in the field and
 * every distinct value in the set. The update methods merge scores so that the numerically higher
 * one is kept.
 */
package com.pb.spectrum.fcc.model.alerts;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.pb.spectrum.fcc.json.DateTimeDeserializer;
import com.pb.spectrum.fcc.model.common.SpectrumDate;

import java.io.Serializable;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class AlertView implements Serializable {

    private static final long serialVersionUID = 6402997512792796672L;
    private String alertId;
    private String alertLabel;
    /**
     * Scores are strings here; they are compared as numbers only inside calculateScore.
     */
    private String cleansedListMatchScore;
    private String originalListMatchScore;
    private String negativeMediaScore;
    private String alertStatus;
    private String createdBy;
    /**
     * createdOn is read through DateTimeDeserializer rather than Jackson's default handling of
     * SpectrumDate.
     */
    @JsonDeserialize(using = DateTimeDeserializer.class)
    private SpectrumDate createdOn;
    private String listName;
    private String partyFullName;
    private String listType;
    private SortedSet<String> listNames;
    private SortedSet<String> partyNames;
    private SortedSet<String> listTypes;

    public String getAlertId() {
        return alertId;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public String getAlertLabel() {
        return alertLabel;
    }

    public void setAlertLabel(String alertLabel) {
        this.alertLabel = alertLabel;
    }

    public String getCleansedListMatchScore() {
        return cleansedListMatchScore;
    }

    public void setCleansedListMatchScore(String cleansedListMatchScore) {
        this.cleansedListMatchScore = cleansedListMatchScore;
    }

    public String getOriginalListMatchScore() {
        return originalListMatchScore;
    }

    public void setOriginalListMatchScore(String originalListMatchScore) {
        this.originalListMatchScore = originalListMatchScore;
    }

    public String getAlertStatus() {
        return alertStatus;
    }

    public void setAlertStatus(String alertStatus) {
        this.alertStatus = alertStatus;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public SpectrumDate getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(SpectrumDate createdOn) {
        this.createdOn = createdOn;
    }

    public String getListName() {
        return listName;
    }

    /**
     * The field keeps the last value and the set keeps all of them: setting "A" and then "B"
     * leaves listName "B" and listNames [A, B]. A null value changes the field but is not added to
     * the set.
     */
    public void setListName(String listName) {
        this.listName = listName;
        addToListNames(listName);
    }

    public String getPartyFullName() {
        return partyFullName;
    }

    public void setPartyFullName(String partyFullName) {
        this.partyFullName = partyFullName;
        addToPartyNames(partyFullName);
    }

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
        addToListTypes(listType);
    }

    public SortedSet<String> getListNames() {
        return listNames;
    }

    /**
     * Replaces the whole set, which discards names gathered by earlier setListName calls. Later
     * adds go into the set passed in.
     */
    public void setListNames(SortedSet<String> listNames) {
        this.listNames = listNames;
    }

    public SortedSet<String> getPartyNames() {
        return partyNames;
    }

    public void setPartyNames(SortedSet<String> partyNames) {
        this.partyNames = partyNames;
    }

    public String getNegativeMediaScore() {
        return negativeMediaScore;
    }

    public void setNegativeMediaScore(String negativeMediaScore) {
        this.negativeMediaScore = negativeMediaScore;
    }

    public SortedSet<String> getListTypes() {
        return listTypes;
    }

    public void setListTypes(SortedSet<String> listTypes) {
        this.listTypes = listTypes;
    }

    /**
     * TreeSet keeps names sorted and drops duplicates; a null name is skipped, as TreeSet holds no
     * null.
     */
    public void addToListNames(String listName) {
        if (listName == null) {
            return;
        }
        if (listNames == null) {
            listNames = new TreeSet<>();
        }
        listNames.add(listName);
    }

    /**
     * Uses the same null skip and lazy TreeSet creation as addToListNames, applied to party names.
     */
    public void addToPartyNames(String partyName) {
        if (partyName == null) {
            return;
        }
        if (partyNames == null) {
            partyNames = new TreeSet<>();
        }
        partyNames.add(partyName);
    }

    /**
     * Uses the same null skip and lazy TreeSet creation as addToListNames, applied to list types.
     */
    public void addToListTypes(String listType) {
        if (listType == null) {
            return;
        }
        if (listTypes == null) {
            listTypes = new TreeSet<>();
        }
        listTypes.add(listType);
    }

    /**
     * Keeps whichever of the held score and newScore is numerically higher; see calculateScore.
     */
    public void updateCleansedListMatchScore(String newScore) {
        cleansedListMatchScore = calculateScore(cleansedListMatchScore, newScore);
    }

    public void updateOriginalListMatchScore(String newScore) {
        originalListMatchScore = calculateScore(originalListMatchScore, newScore);
    }

    /**
     * An empty or null old score takes the new one, even if the new one is also empty. An empty or
     * null new score leaves the old one in place. Otherwise both are parsed with Double.valueOf,
     * and a string that is not a number throws NumberFormatException. On a tie the old string
     * wins, so old "90" and new "90.0" keep "90". Old "80.5" and new "92" give "92".
     */
    private static String calculateScore(final String oldScore, final String newScore) {
        if (StringUtils.isEmpty(oldScore)) {
            return newScore;
        } else if (StringUtils.isEmpty(newScore)) {
            return oldScore;
        } else if (Double.valueOf(newScore) > Double.valueOf(oldScore)) {
            return newScore;
        } else {
            return oldScore;
        }
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.JSON_STYLE);
    }
}
