/*
 * Holds one screening alert for a party: its identity, status, creator, comment, prior-alert
 * summary, hits and attached documents. Its three score fields are roll-ups of its hits:
 * updateListMatchScores folds each hit's stored scores into them by taking the maximum through
 * FCCUtils.getMaxScore. The hits and attached-document lists are created on first get or add, so
 * callers can append without null checks. Jackson writes it with null and empty values left out,
 * and user_fields is not written.
 */
package com.pb.spectrum.fcc.model.alerts;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.pb.spectrum.fcc.model.common.SpectrumDate;
import com.pb.spectrum.fcc.model.party.Party;
import com.pb.spectrum.fcc.util.FCCUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Because getHits and getAttachedDocuments hand Jackson an empty list rather than null, NON_EMPTY
 * drops those properties until something has been added.
 */
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class Alert implements Serializable {

    private static final long serialVersionUID = -3991929782119931789L;
    private String alertId;
    private String alertType;
    private String partyName;
    private String partyGUID;
    /**
     * After updateListMatchScores this is the highest listMatchScore among the hits. Until then it
     * keeps the Java default of 0.0 or whatever was set.
     */
    private double cleansedListMatchScore;
    private double originalListMatchScore;
    private double negativeMediaScore;
    private String alertStatus;
    private String alertStatusReason;
    private String createdBy;
    private String comment;
    private SpectrumDate createdOn;
    /**
     * A summary AlertView of an earlier alert, not a full Alert, so it carries no hits of its own.
     */
    private AlertView priorAlert;
    private List<Hit> hits;
    private List<DocumentView> attachedDocuments;
    private Party manualParty;
    /**
     * Excluded from JSON only; the Java getter and setter still read and write it.
     */
    @JsonIgnore
    private List<String> user_fields;

    public Alert(String alertId) {
        super();
        this.alertId = alertId;

    }

    public Alert() {
    }

    public String getAlertId() {
        return alertId;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public String getAlertType() {
        return alertType;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }


    /**
     * One of two overloads. This one takes a double; the int overload further down widens its
     * argument, so 7 is stored as 7.0.
     */
    public void setNegativeMediaScore(double negativeMediaScore) {
        this.negativeMediaScore = negativeMediaScore;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getPartyGUID() {
        return partyGUID;
    }

    public void setPartyGUID(String partyGUID) {
        this.partyGUID = partyGUID;
    }

    public double getCleansedListMatchScore() {
        return cleansedListMatchScore;
    }

    public void setCleansedListMatchScore(double cleansedListMatchScore) {
        this.cleansedListMatchScore = cleansedListMatchScore;
    }


    public double getOriginalListMatchScore() {
        return originalListMatchScore;
    }

    public void setOriginalListMatchScore(double originalListMatchScore) {
        this.originalListMatchScore = originalListMatchScore;
    }

    public double getNegativeMediaScore() {
        return negativeMediaScore;
    }

    /**
     * The int argument is widened to double on assignment; both overloads write the same field.
     */
    public void setNegativeMediaScore(int negativeMediaScore) {
        this.negativeMediaScore = negativeMediaScore;
    }

    public String getAlertStatus() {
        return alertStatus;
    }

    public void setAlertStatus(String alertStatus) {
        this.alertStatus = alertStatus;
    }

    public String getAlertStatusReason() {
        return alertStatusReason;
    }

    public void setAlertStatusReason(String alertStatusReason) {
        this.alertStatusReason = alertStatusReason;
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

    /**
     * Returns the live field, so adding to the returned list changes the alert. After
     * setHits(null) the next call creates a fresh empty list.
     */
    public List<Hit> getHits() {

        if (hits == null) {
            hits = new ArrayList<>();
        }
        return hits;
    }

    public void setHits(List<Hit> hits) {
        this.hits = hits;
    }


    public AlertView getPriorAlert() {
        return priorAlert;
    }

    public void setPriorAlert(AlertView priorAlert) {
        this.priorAlert = priorAlert;
    }


    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<DocumentView> getAttachedDocuments() {
        if (attachedDocuments == null) {
            attachedDocuments = new ArrayList<>();
        }
        return attachedDocuments;
    }

    public void setAttachedDocuments(List<DocumentView> attachedDocuments) {
        this.attachedDocuments = attachedDocuments;
    }

    public Party getManualParty() {
        return manualParty;
    }

    public void setManualParty(Party manualParty) {
        this.manualParty = manualParty;
    }

    public List<String> getUser_fields() {
        return user_fields;
    }

    public void setUser_fields(List<String> user_fields) {
        this.user_fields = user_fields;
    }


    /**
     * Only appends the hit. The alert's scores stay as they are until updateListMatchScores is
     * called.
     */
    public void addToHits(Hit h) {
        if (hits == null) {
            hits = new ArrayList<>();
        }
        hits.add(h);
    }

    /**
     * Starts from the alert's current values, not from zero, so scores can only rise. Running it
     * twice gives the same result, and removing a hit afterwards does not lower them. Example: the
     * alert holds 0.0 and hits carry listMatchScore 80 and 95, so cleansedListMatchScore becomes
     * 95. It reads only the hits' stored scores, so hits whose scores come from their matches need
     * Hit.updateListMatchScore to run first.
     */
    public void updateListMatchScores() {
        for (Hit hit : getHits()) {
            cleansedListMatchScore = FCCUtils.getMaxScore(cleansedListMatchScore, hit.getListMatchScore());
            originalListMatchScore = FCCUtils.getMaxScore(originalListMatchScore, hit.getOriginalListMatchScore());
            negativeMediaScore = FCCUtils.getMaxScore(negativeMediaScore, hit.getNegMediaMatchScore());
        }
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.JSON_STYLE);
    }

    /**
     * Key strings are kept verbatim and their casing is mixed (alertID beside AlertStatus), so use
     * them exactly as written rather than deriving them from field names.
     */
    public interface Constants {
        public static final String ALERT_ID = "alertID";
        public static final String ALERT_STATUS = "AlertStatus";
        public static final String ALERT_STATUS_REASON = "AlertStatusReason";
        public static final String PARTY_GUID = "PartyGUID";
        public static final String CREATED_ON = "CreatedOn";
        public static final String ALERT_TYPE = "alertType";

    }

}
