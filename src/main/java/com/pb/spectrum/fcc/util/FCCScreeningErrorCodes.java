package com.pb.spectrum.fcc.util;

/**
 * Screening error Codes Added for FCC
 * 
 *
 */
public enum FCCScreeningErrorCodes {
	
	/** Alert ID is not found in the Alert Repository.*/
	FCC_SCREENING_CASEMANAGEMENT_001("Alert ID is not found in the Alert Repository"),
	
	/** Case Disposition is not True Positive or False Positive */
	FCC_SCREENING_CASEMANAGEMENT_002("Case Disposition is not True Positive or False Positive "),
	
	/** No search results*/
	FCC_SCREENING_MANAGEALERT_003("No search results "),
	
	/**  List Sourcing Location is not entered */
	FCC_SCREENING_CONFIGURATION_004("List Sourcing Location is not entered "),
	
	/**  List Polling Frequency is not entered*/
	FCC_SCREENING_CONFIGURATION_005("List Polling Frequency is not entered"),
	
	/**   Party Sourcing Location is not entered */
	FCC_SCREENING_CONFIGURATION_006("Party Sourcing Location is not entered "),
	
	/** Party Polling Frequency is not entered */
	FCC_SCREENING_CONFIGURATION_007("Party Polling Frequency is not entered "),
	
	/**  Automatic Screening for List Changes is not Yes or No*/
	FCC_SCREENING_CONFIGURATION_008("Automatic Screening for List Changes is not Yes or No "),
	
	/** Mandatory Party Attributes are empty */
	FCC_SCREENING_009("Mandatory Party Attributes are empty "),
	
	/**  No matches were found when Party was screened*/
	FCC_SCREENING_010("No matches were found when Party was screened "),
	
	/** List Name Already Exists*/
	FCC_SCREENING_LIST_011("List Name Already Exists"),
	
	/** File Format Error*/
	FCC_SCREENING_012("File Format Error ");
		
	/**
	 * Holds the message text that was passed in as the constant's argument.
	 */
	private String detail;

	FCCScreeningErrorCodes(String detail) {
        this.detail = detail;
    }

    /**
     * Several messages end with a trailing space, so trim them before comparing or joining.
     */
    public String getDetail() {
        return detail;
    }
	
}
