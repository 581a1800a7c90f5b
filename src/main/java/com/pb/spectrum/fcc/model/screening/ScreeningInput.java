/*
 * Carries one party's details as the request body for a screening job. Jackson writes each
 * annotated field under the key named in its @JsonProperty. The class-level NON_EMPTY rule leaves
 * out any field that is null or an empty string, so callers set only the fields they have. The two
 * portfolio fields marked @JsonIgnore stay on the object but never reach the JSON. All state sits
 * in plain fields behind unsynchronized getters and setters.
 */
package com.pb.spectrum.fcc.model.screening;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Input model for spectrum api for create screening job
 *
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ScreeningInput implements Serializable {
	/**
	 * A fixed id, so Java serialization does not derive one from the class shape, and adding or
	 * removing fields keeps the same value.
	 */
	private static final long serialVersionUID = -8234351341217854905L;
	/**
	 * Jackson skips this field in both directions, so a list set here is never written to the
	 * request body and is only seen by Java code holding the object.
	 */
	@JsonIgnore
	private List<String> partyPortfolios;
	/**
	 * Also ignored by Jackson; only the single in_Portfolio value below is sent.
	 */
	@JsonIgnore
	private String partyPortfolioID;
	@JsonProperty("partyID")
	private String partyID;
	/**
	 * Unlike partyID and the in_ keys, this one is written in upper case as ALERT_ID.
	 */
	@JsonProperty("ALERT_ID")
	private String alertID;
	@JsonProperty("in_PartyNationalID")
	private String partyNationalId;
	/**
	 * The JSON key says nationality while the field is named for domicile country; whatever is set
	 * here is sent as in_PartyNationality.
	 */
	@JsonProperty("in_PartyNationality")
	private String partyDomicileCountry;
	@JsonProperty("in_PartyName")
	private String partyName;
	/**
	 * The date is passed on as text exactly as set; no format is checked or converted here.
	 */
	@JsonProperty("in_PartyBirthDate")
	private String partyBirthIncorpDate;
	@JsonProperty("in_PartyAddressLine1")
	private String partyAddressLine1;
	@JsonProperty("in_PartyAddressLine2")
	private String partyAddressLine2;
	@JsonProperty("in_PartyAddressLine3")
	private String partyAddressLine3;
	@JsonProperty("in_PartyAddressLine4")
	private String partyAddressLine4;
	@JsonProperty("in_PartyCity")
	private String partyCity;
	@JsonProperty("in_PartyState")
	private String partyState;
	@JsonProperty("in_PartyPostalCode")
	private String partyPostalCode;
	@JsonProperty("in_PartyCountry")
	private String partyCountry;
	@JsonProperty("in_PartyReferenceNumber")
	private String partyReferenceNumber;
	/**
	 * Kept as text, so a value of 80 is sent as the JSON string "80", not a number, and an empty
	 * string is dropped by NON_EMPTY.
	 */
	@JsonProperty("in_threshold")
	private String threshold;
	@JsonProperty("in_Portfolio")
	private String portfolio;

	public String getPortfolio() {
		return portfolio;
	}

	public void setPortfolio(String portfolio) {
		this.portfolio = portfolio;
	}

	public String getThreshold() {
		return threshold;
	}

	public void setThreshold(String threshold) {
		this.threshold = threshold;
	}

	public List<String> getPartyPortfolios() {
		return partyPortfolios;
	}

	public void setPartyPortfolios(List<String> partyPortfolios) {
		this.partyPortfolios = partyPortfolios;
	}

	public String getPartyPortfolioID() {
		return partyPortfolioID;
	}

	public void setPartyPortfolioID(String partyPortfolioID) {
		this.partyPortfolioID = partyPortfolioID;
	}

	public String getPartyID() {
		return partyID;
	}

	public void setPartyID(String partyID) {
		this.partyID = partyID;
	}

	public String getPartyNationalId() {
		return partyNationalId;
	}

	public void setPartyNationalId(String partyNationalId) {
		this.partyNationalId = partyNationalId;
	}

	public String getPartyDomicileCountry() {
		return partyDomicileCountry;
	}

	public void setPartyDomicileCountry(String partyDomicileCountry) {
		this.partyDomicileCountry = partyDomicileCountry;
	}

	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public String getPartyBirthIncorpDate() {
		return partyBirthIncorpDate;
	}

	public void setPartyBirthIncorpDate(String partyBirthIncorpDate) {
		this.partyBirthIncorpDate = partyBirthIncorpDate;
	}

	public String getPartyAddressLine1() {
		return partyAddressLine1;
	}

	public void setPartyAddressLine1(String partyAddressLine1) {
		this.partyAddressLine1 = partyAddressLine1;
	}

	public String getPartyAddressLine2() {
		return partyAddressLine2;
	}

	public void setPartyAddressLine2(String partyAddressLine2) {
		this.partyAddressLine2 = partyAddressLine2;
	}

	public String getPartyAddressLine3() {
		return partyAddressLine3;
	}

	public void setPartyAddressLine3(String partyAddressLine3) {
		this.partyAddressLine3 = partyAddressLine3;
	}

	public String getPartyAddressLine4() {
		return partyAddressLine4;
	}

	public void setPartyAddressLine4(String partyAddressLine4) {
		this.partyAddressLine4 = partyAddressLine4;
	}

	public String getPartyCity() {
		return partyCity;
	}

	public void setPartyCity(String partyCity) {
		this.partyCity = partyCity;
	}

	public String getPartyState() {
		return partyState;
	}

	public void setPartyState(String partyState) {
		this.partyState = partyState;
	}

	public String getPartyPostalCode() {
		return partyPostalCode;
	}

	public void setPartyPostalCode(String partyPostalCode) {
		this.partyPostalCode = partyPostalCode;
	}

	public String getPartyCountry() {
		return partyCountry;
	}

	public void setPartyCountry(String partyCountry) {
		this.partyCountry = partyCountry;
	}

	public String getPartyReferenceNumber() {
		return partyReferenceNumber;
	}

	public void setPartyReferenceNumber(String partyReferenceNumber) {
		this.partyReferenceNumber = partyReferenceNumber;
	}

	public String getAlertID() {
		return alertID;
	}

	public void setAlertID(String alertID) {
		this.alertID = alertID;
	}

	@Override
	public String toString() {
		// Reads fields by reflection, so the @JsonIgnore fields are printed too, under their Java
		// field names rather than the JSON keys.
		return ReflectionToStringBuilder.toString(this, ToStringStyle.JSON_STYLE);
	}
}
