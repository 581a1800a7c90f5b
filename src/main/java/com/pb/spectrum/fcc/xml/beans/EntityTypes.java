package com.pb.spectrum.fcc.xml.beans;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Root of BaseRoleEntities.xml: one type element for each secured entity type.
 */
@XmlRootElement(name = "entityTypes")
@XmlAccessorType(XmlAccessType.FIELD)
public class EntityTypes {

	/**
	 * Each type element becomes one list entry. Field access fills the field directly, so no
	 * setter is needed.
	 */
	@XmlElement(name = "type")
	private List<Type> types;

	public List<Type> getTypes() {
		// Returns the held list itself, not a copy.
		return types;
	}
}
