/*
 * Lists the alert statuses, each with its stored name; DISCOUNT stores "DISCOUNTED", so the
 * constant name and the stored name differ. fromString maps a stored name back to a constant.
 */
package com.pb.spectrum.fcc.model.alerts;

import com.pb.spectrum.fcc.exception.FCCScreeningException;

import org.apache.commons.lang3.StringUtils;

public enum AlertStatus {

    CREATED("CREATED"), DISCOUNT("DISCOUNTED"),SEND_TO_CASE_MANAGEMENT("SEND_TO_CASE_MANAGEMENT");

    private final String name;

    AlertStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches the stored name ignoring case, not the constant name: "discounted" gives DISCOUNT,
     * but "DISCOUNT" throws. A null or unknown name also throws.
     */
    public static AlertStatus fromString(String name) throws FCCScreeningException {
        for (AlertStatus a : values()) {
            if (StringUtils.equalsIgnoreCase(a.getName(), name)) {
                return a;
            }
        }
        throw new FCCScreeningException("Invalid AlertStatus code : " + name);
    }
}
