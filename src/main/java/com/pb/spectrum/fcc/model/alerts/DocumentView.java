/*
 * Carries a document's id and name as a serializable bean that prints itself as JSON-style text.
 */
package com.pb.spectrum.fcc.model.alerts;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class DocumentView implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after recompiling, as long
     * as the fields stay compatible.
     */
    private static final long serialVersionUID = -7493160725083652871L;
    private String documentId;
    private String documentName;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    @Override
    public String toString() {
        // Reads every non-static field by reflection, so added fields appear in the output without
        // editing this method.
        return ReflectionToStringBuilder.toString(this, ToStringStyle.JSON_STYLE);
    }
}
