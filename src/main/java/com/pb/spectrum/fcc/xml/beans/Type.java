/*
 * JAXB binds one XML element to this bean through direct field access, filling a name and a list
 * of ProductSecurityPermission values.
 */
package com.pb.spectrum.fcc.xml.beans;

import com.pb.spectrum.api.security.ProductSecurityPermission;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Wrapper class for XML BaseRoleEntities.
 *
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Type {
	
	
	/**
	 * Read from the element's name attribute, not from a child element.
	 */
	@XmlAttribute(name = "name")
	private String name;

	@XmlList
	private List<ProductSecurityPermission> permissions;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<ProductSecurityPermission> getPermissions() {
		return permissions;
	}

	public void setPermissions(List<ProductSecurityPermission> permissions) {
		this.permissions = permissions;
	}
	
	/* 
	 * To string implementation for debugging.
	 */
	@Override
	public String toString(){
		// Prints every field by reflection in the short form ClassName[field=value,...].
		return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
