/*
 * Lists the reasons an alert status was set, each stored under a code equal to its constant name.
 * fromString maps a code back to a constant.
 */
package com.pb.spectrum.fcc.model.alerts;

import com.pb.spectrum.fcc.exception.FCCScreeningException;

import org.apache.commons.lang3.StringUtils;

public enum AlertStatusReason {

	SYSTEM("SYSTEM"), MANUAL("MANUAL"), DUPLICATE_ALERT("DUPLICATE_ALERT"),WHITELIST("WHITELIST"),FEEDBACK_FROM_CASE_MANAGEMENT("FEEDBACK_FROM_CASE_MANAGEMENT"),USER_DECISION("USER_DECISION");

	private final String code;

    AlertStatusReason(String code) {
		this.code = code;
	}
    public String getCode() {
		return code;
	}

    /**
     * Case-insensitive scan over the codes, so "manual" gives MANUAL. A null, empty or unknown
     * code matches nothing and throws FCCScreeningException.
     */
    public static AlertStatusReason fromString(String code) throws FCCScreeningException {
        for (AlertStatusReason a : values()) {
            if (StringUtils.equalsIgnoreCase(a.getCode(),code)) {
                return a;
            }
        }
        throw new FCCScreeningException("Invalid AlertStatusReason code : " + code);
    }
}
