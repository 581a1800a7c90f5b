/*
 * Holds one attribute comparison inside a match: the attribute name, the list value, the party
 * value, a match score and a confidence, all as strings. Details sort by attribute name, and their
 * toString output feeds Match.getHashedMatchKey.
 */
package com.pb.spectrum.fcc.model.alerts;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ScoringDetails implements Serializable, Comparable<ScoringDetails> {


    private static final long serialVersionUID = 4657681204398166675L;

    /**
     * Key names for the fields; casing is mixed (confidence beside AttributeName), so use them
     * exactly as written.
     */
    public static final String ATTRIBUTE_NAME = "AttributeName";
    public static final String CONFIDENCE = "confidence";
    public static final String LIST_VALUE = "ListValue";
    public static final String PARTY_VALUE = "PartyValue";
    public static final String MATCH_SCORE = "MatchScore";
    private String attribute;
    /**
     * Left out of JSON but still printed by toString, so it still changes Match.getHashedMatchKey.
     */
    @JsonIgnore
    private String confidence;
    private String listValue;
    private String partyValue;
    private String matchScore;

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getConfidence() {
        return confidence;
    }

    public void setConfidence(String confidence) {
        this.confidence = confidence;
    }

    public String getListValue() {
        return listValue;
    }

    public void setListValue(String listValue) {
        this.listValue = listValue;
    }

    public String getPartyValue() {
        return partyValue;
    }

    public void setPartyValue(String partyValue) {
        this.partyValue = partyValue;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }


    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.JSON_STYLE);
    }

    @Override
    public int compareTo(ScoringDetails other) {
        return this.attribute.compareTo(other.attribute);
    }

}
