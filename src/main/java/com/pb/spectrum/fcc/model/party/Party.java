/*
 * Carries a party's id and name as a serializable bean.
 */
package com.pb.spectrum.fcc.model.party;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class Party implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized parties readable across recompiles while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -2571309784645923315L;
    private String partyID;
    private String partyName;

    public String getPartyID() {
        return partyID;
    }

    public void setPartyID(String partyID) {
        this.partyID = partyID;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    @Override
    public String toString() {
        // Prints every non-static field by reflection in JSON style.
        return ReflectionToStringBuilder.toString(this, ToStringStyle.JSON_STYLE);
    }
}
