package com.pb.spectrum.fcc.xml;

import com.pb.spectrum.fcc.xml.beans.EntityTypes;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Un-marshals the BaseRoleEntities.xml and creates corresponding entity object.
 *
 */
public class RoleEntityTypeUnmarshaller {
	
	/** The Constant log. */
	private static final Log log = LogFactory.getLog(RoleEntityTypeUnmarshaller.class);
	
	/**
	 * Instantiates a new role entity type unmarshaller.
	 */
	public RoleEntityTypeUnmarshaller(){
		
	}
	
	/**
	 * Reads the BaseRoleEntities.xml and un-marshals it into entity objects.
	 *
	 * @return the entity types
	 */
	public EntityTypes readEntityTypes(){
		try{
			// A new context is built on every call, which is costly; it could be cached since the
			// bound class never changes.
			JAXBContext jaxbContext = JAXBContext.newInstance(EntityTypes.class);
			Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
			return (EntityTypes) jaxbUnmarshaller.
					unmarshal(this.getClass().getClassLoader().getResourceAsStream("BaseRoleEntities.xml"));
		}catch(JAXBException ex){
			log.error("Error occured while reading BaseRoleEntities.xml", ex);
			// Callers receive null on a parse failure and must check for it.
			return null;
		}
		
	}
	

}
