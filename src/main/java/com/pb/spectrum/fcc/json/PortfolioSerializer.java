/*
 * Jackson serializer that writes a PortfolioInput as a flat JSON object. It writes id, name,
 * status and a formatted effective date, and adds mappedLists only when there are some.
 */
package com.pb.spectrum.fcc.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.pb.spectrum.fcc.model.portfolio.PortfolioInput;

import java.io.IOException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

public class PortfolioSerializer extends StdSerializer<PortfolioInput> {

	private static final long serialVersionUID = 3595090882432604924L;

	public PortfolioSerializer() {
		this(null);
	}

	public PortfolioSerializer(Class<PortfolioInput> t) {
		super(t);
	}

	@Override
	public void serialize(PortfolioInput p, JsonGenerator gen,
			SerializerProvider provider) throws IOException {
		gen.writeStartObject();
		gen.writeStringField("id", p.getId());
		gen.writeStringField("name", p.getName());
		gen.writeStringField("effectiveStatus",p.getEffectiveStatus());
		// Formats as month/day/four-digit year with a 12-hour clock and AM/PM marker, no seconds,
		// in the default time zone.
		gen.writeStringField("effectiveDate",DateFormatUtils.format(p.getEffectiveDate(),"MM/dd/yyyy h:mm a"));
		// A null or empty list leaves the mappedLists field out entirely instead of writing null
		// or [].
		if(CollectionUtils.isNotEmpty(p.getMappedLists())){
			gen.writeObjectField("mappedLists", p.getMappedLists());
		}
		gen.writeEndObject();
	}

}
