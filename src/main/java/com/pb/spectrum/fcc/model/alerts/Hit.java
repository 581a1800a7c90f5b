/*
 * Holds one hit of a party against a list, with the list matches and negative-media matches behind
 * it. updateListMatchScore derives three scores from those children: the highest cleansed match
 * score, the highest uncleansed match score and the highest negative-media score. The child lists
 * and generatedForParty are created on first access, so getters do not return null.
 * Alert.updateListMatchScores then reads the scores this produces.
 */
package com.pb.spectrum.fcc.model.alerts;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pb.spectrum.fcc.model.common.SpectrumDate;
import com.pb.spectrum.fcc.model.negativemedia.NegativeMedia;
import com.pb.spectrum.fcc.model.party.Party;
import com.pb.spectrum.fcc.util.FCCUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class Hit implements Serializable {

    private static final long serialVersionUID = 1007700463451117188L;
    /**
     * Starts at 1 and is left out of JSON, so a Hit read from JSON keeps 1 unless setWeight is
     * called.
     */
    @JsonIgnore
    private int weight = 1;
    private String hitId;
    private String listType;
    private String listName;
    /**
     * Filled from matches whose type is CLEANSED; originalListMatchScore below takes the other
     * matches.
     */
    private double listMatchScore;
    private double originalListMatchScore;
    private double negMediaMatchScore;
    private SpectrumDate createdOn;
    private String systemId;
    private String partyId;
    private List<Match> matches;
    private List<NegativeMedia> negativeMediaMatches;
    private String hitStatus;
    private String type;
    /**
     * A string score separate from the double scores; updateListMatchScore never touches it.
     */
    private String matchScore;
    private Party generatedForParty;

    public int getWeight() {
        return weight;
    }

    public String getHitStatus() {
        return hitStatus;
    }

    public void setHitStatus(String hitStatus) {
        this.hitStatus = hitStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getHitId() {
        return hitId;
    }

    public void setHitId(String hitId) {
        this.hitId = hitId;
    }

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public double getListMatchScore() {
        return listMatchScore;
    }

    public void setListMatchScore(double listMatchScore) {
        this.listMatchScore = listMatchScore;
    }

    /**
     * Starts from the current values, so scores only rise and repeated calls are harmless.
     * Example: cleansed matches scoring 70 and 88 and an uncleansed match scoring 91 give
     * listMatchScore 88 and originalListMatchScore 91, provided both started lower. Fill matches
     * and negative-media matches before calling this, and call it before
     * Alert.updateListMatchScores.
     */
    public void updateListMatchScore() {
        // Calling getMatches() first creates the list if it was null, so the loop below can
        // iterate the field directly.
        if (getMatches().size() != 0) {
            for (Match match : matches) {
                // isCleansed tests type, so a match with a null type counts as uncleansed.
                if (match.isCleansed()) {
                    listMatchScore = FCCUtils.getMaxScore(listMatchScore, match.getMatchTypeScore());
                } else {
                    originalListMatchScore = FCCUtils.getMaxScore(originalListMatchScore, match.getMatchTypeScore());
                }
            }
        }
        // getNegativeMediaMatches() likewise creates the list before the loop reads the field.
        if (getNegativeMediaMatches().size() != 0) {
            for (NegativeMedia nm : negativeMediaMatches) {
                negMediaMatchScore = FCCUtils.getMaxScore(negMediaMatchScore, nm.getScore());
            }
        }
    }

    public double getOriginalListMatchScore() {
        return originalListMatchScore;
    }

    public void setOriginalListMatchScore(double originalListMatchScore) {
        this.originalListMatchScore = originalListMatchScore;
    }

    public double getNegMediaMatchScore() {
        return negMediaMatchScore;
    }

    public void setNegMediaMatchScore(double negMediaMatchScore) {
        this.negMediaMatchScore = negMediaMatchScore;
    }

    public SpectrumDate getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(SpectrumDate createdOn) {
        this.createdOn = createdOn;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    /**
     * Returns the live list; changes to it affect this hit and the next score update.
     */
    public List<Match> getMatches() {
        if (matches == null) {
            matches = new ArrayList<Match>();
        }
        return matches;
    }

    public void setMatches(List<Match> matches) {
        this.matches = matches;
    }

    public void addToMatches(Match match) {
        if (matches == null) {
            matches = new ArrayList<Match>();
        }
        matches.add(match);
    }

    public List<NegativeMedia> getNegativeMediaMatches() {
        if (negativeMediaMatches == null) {
            negativeMediaMatches = new ArrayList<NegativeMedia>();
        }
        return negativeMediaMatches;
    }

    public void setNegativeMediaMatches(List<NegativeMedia> negativeMediaMatches) {
        this.negativeMediaMatches = negativeMediaMatches;
    }

    public void addToNegativeMatches(NegativeMedia nm) {
        if (negativeMediaMatches == null) {
            negativeMediaMatches = new ArrayList<NegativeMedia>();
        }
        negativeMediaMatches.add(nm);
    }

    /**
     * Never returns null. The first call, including one made by a serializer reading properties,
     * stores a new empty Party on the hit.
     */
    public Party getGeneratedForParty() {
        if (generatedForParty == null) {
            generatedForParty = new Party();
        }
        return generatedForParty;
    }

    public void setGeneratedForParty(Party generatedForParty) {
        this.generatedForParty = generatedForParty;
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.JSON_STYLE);
    }

}
