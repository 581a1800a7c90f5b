/*
 * Holds one match against a list entry together with its per-attribute scoring details. Its type
 * and its cleansed flag are kept in step by their setters. getHashedMatchKey turns the type and
 * the scoring details into an MD5 hex key, so two matches with the same type and identical details
 * text get the same key.
 */
package com.pb.spectrum.fcc.model.alerts;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.bind.DatatypeConverter;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class Match implements Serializable {

    private static final long serialVersionUID = 2478093085422595703L;
    private ListCleanseType type;
    private Double matchTypeScore;
    private String matchInfo;
    private String listEntryID;
    /**
     * Both setters keep this in step with type, but isCleansed reads type, so type decides. The
     * one-argument constructor sets type without touching this field.
     */
    private boolean cleansed = false;
    private List<ScoringDetails> scoringDetails;
    private Set<String> duplicateEntryID;

    public Match() {
    }

    public Match(final ListCleanseType type) {
        this.type = type;
    }

    public ListCleanseType getType() {
        return type;
    }

    /**
     * A null type makes cleansed false.
     */
    public void setType(ListCleanseType type) {
        this.type = type;
        this.cleansed = this.type == ListCleanseType.CLEANSED;
    }

    public Double getMatchTypeScore() {
        return matchTypeScore;
    }

    public void setMatchTypeScore(Double matchTypeScore) {
        this.matchTypeScore = matchTypeScore;
    }

    public String getMatchInfo() {
        return matchInfo;
    }

    public void setMatchInfo(String matchInfo) {
        this.matchInfo = matchInfo;
    }

    public boolean isCleansed() {
        return type == ListCleanseType.CLEANSED;
    }

    /**
     * false selects UNCLEANSED, true selects CLEANSED.
     */
    public void setCleansed(boolean cleansed) {
        this.cleansed = cleansed;
        this.type = (this.cleansed) ? ListCleanseType.CLEANSED : ListCleanseType.UNCLEANSED;
    }

    public List<ScoringDetails> getScoringDetails() {
        if (scoringDetails == null) {
            scoringDetails = new ArrayList<ScoringDetails>();
        }
        return scoringDetails;
    }

    public void setScoringDetails(List<ScoringDetails> scoringDetails) {
        this.scoringDetails = scoringDetails;
    }

    public String getListEntryID() {
        return listEntryID;
    }

    /**
     * With no underscore, indexOf returns -1 and the whole string is kept, so "LIST_123_A" gives
     * "123_A" while "123" stays "123". A null argument throws NullPointerException.
     */
    public void setListEntryID(String listEntryID) {
        // keep only the part after the first underscore
        this.listEntryID = listEntryID.substring(listEntryID.indexOf("_") + 1);
    }

    /**
     * A HashSet, so repeated IDs are stored once and no order is kept.
     */
    public void addDuplicateEntryID(String entryId) {
        if (this.duplicateEntryID == null) {
            this.duplicateEntryID = new HashSet<>();
        }
        this.duplicateEntryID.add(entryId);
    }

    public Set<String> getDuplicateEntryID() {
        if (this.duplicateEntryID == null) {
            this.duplicateEntryID = new HashSet<>();
        }
        return duplicateEntryID;
    }

    public void setDuplicateEntryID(Set<String> duplicateEntryID) {
        this.duplicateEntryID = duplicateEntryID;
    }

    /**
     * The key text is the type's name followed by the scoring-details list's toString, which
     * prints each detail through ReflectionToStringBuilder. Every detail field, including
     * confidence, and the order of the list therefore affect the key. Null details append "null".
     * The bytes use the platform default charset. MD5 is required on every Java platform, so the
     * null branch is not expected to run.
     */
    @JsonIgnore
    public String getHashedMatchKey(){
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(type).append(scoringDetails);
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(sb.toString().getBytes());
            return DatatypeConverter.printHexBinary(md.digest()).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.JSON_STYLE);
    }

}
