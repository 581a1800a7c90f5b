/*
 * Carries one negative-media score; a hit takes the highest of these as its negative media match
 * score.
 */
package com.pb.spectrum.fcc.model.negativemedia;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class NegativeMedia implements Serializable {

    private static final long serialVersionUID = 5823405412760351648L;
    /**
     * Stays 0.0 until set.
     */
    private double score;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.JSON_STYLE);
    }
}
