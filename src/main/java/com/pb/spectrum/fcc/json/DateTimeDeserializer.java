/*
 * Jackson deserializer that rebuilds a SpectrumDate from a JSON object. It reads
 * timeInMilliSeconds, day, month and year into a new SpectrumDate.
 */
package com.pb.spectrum.fcc.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.IntNode;
import com.fasterxml.jackson.databind.node.LongNode;
import com.pb.spectrum.fcc.model.common.SpectrumDate;

import java.io.IOException;

public class DateTimeDeserializer extends StdDeserializer<SpectrumDate> {

	private static final long serialVersionUID = -6117850095094567492L;

	public DateTimeDeserializer() {
        // Passing null leaves the handled type unspecified.
        this(null);
    }

    protected DateTimeDeserializer(Class<SpectrumDate> vc)
    {
        super(vc);
    }
    
    @Override
    public SpectrumDate deserialize(JsonParser p, DeserializationContext ctxt) 
      throws IOException, JsonProcessingException {
        // The whole object is read as a tree, so the fields can appear in any order.
        JsonNode node = p.getCodec().readTree(p);
        long timeInMilli ;
        
        // Jackson stores integers that fit in int as IntNode and larger ones as LongNode;
        // 1500000000000 arrives as LongNode, 42 as IntNode.
        if(node.get(DateConstants.TIME_IN_MILLIS) instanceof LongNode){
        	timeInMilli = node.get(DateConstants.TIME_IN_MILLIS).longValue();
    	}else { //if timeInMilli was stored as int 
        	timeInMilli = ((IntNode) node.get(DateConstants.TIME_IN_MILLIS)).longValue();
    	}

        SpectrumDate date = new SpectrumDate();
        date.setTimeInMilli(timeInMilli);
        
        // Day, month and year must be JSON integers within int range; any other node type fails
        // the cast with ClassCastException.
        date.setDay(((IntNode) node.get(DateConstants.DAY)).intValue());
        date.setMonth(((IntNode) node.get(DateConstants.MONTH)).intValue());
        date.setYear(((IntNode) node.get(DateConstants.YEAR)).intValue());
        
        return date;
    }
    
    private interface DateConstants{
    	String DAY = "day";
    	String MONTH = "month";
    	String YEAR = "year";
    	String TIME_IN_MILLIS="timeInMilliSeconds";
    }
}
