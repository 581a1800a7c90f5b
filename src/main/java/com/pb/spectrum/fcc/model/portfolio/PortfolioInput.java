/*
 * Holds a portfolio's id, name, status, effective date and mapped list names. Jackson writes it
 * only through PortfolioSerializer, so renaming a getter here does not change the JSON.
 * PortfolioSerializerTest shows the fixed key order, the date as month/day/year with 12-hour time
 * and AM/PM, and mappedLists left out when empty.
 */
package com.pb.spectrum.fcc.model.portfolio;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.pb.spectrum.fcc.json.PortfolioSerializer;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Written to JSON through PortfolioSerializer.
 */
@JsonSerialize(using = PortfolioSerializer.class)
public class PortfolioInput implements Serializable {

    private static final long serialVersionUID = 4417096210947353062L;
    private String id;
    private String name;
    private String effectiveStatus;
    /**
     * The setter stores the caller's Date itself, so changing that Date later changes what is
     * serialized.
     */
    private Date effectiveDate;
    /**
     * An empty list drops the mappedLists key from the written JSON, per PortfolioSerializerTest.
     */
    private List<String> mappedLists;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEffectiveStatus() {
        return effectiveStatus;
    }

    public void setEffectiveStatus(String effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public List<String> getMappedLists() {
        return mappedLists;
    }

    public void setMappedLists(List<String> mappedLists) {
        this.mappedLists = mappedLists;
    }

    @Override
    public String toString() {
        // Reflects over the fields directly, so its output does not follow the serializer's date
        // format.
        return ReflectionToStringBuilder.toString(this, ToStringStyle.JSON_STYLE);
    }
}
