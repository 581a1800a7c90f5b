package com.pb.spectrum.fcc.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class FCCUtils {
	public static final String SPACE = " ";
	
	public static final String UNDER_SCORE = "_";
	
	/**
	 * Checks if any of the given roles string exists in the given set.
	 *
	 * @param existingroles the existingroles
	 * @param roles comma separated roles.
	 * @return true, if successful
	 */
	public static boolean hasAnyRole(Collection<String> existingroles,
			String roles) {
		String[] rolesArray=null;
		// Pieces are not trimmed, so "a, b" looks for " b" with a leading space; a null roles
		// string throws.
		if(roles.indexOf(",")>=0){
			rolesArray = roles.split(",");
		}else{
			rolesArray = new String[]{roles};	
		}
		return hasAnyRole(existingroles,rolesArray);
	}
	
	/**
	 * Checks if any of elements from array exists in the given set.
	 *
	 * @param existingroles the existingroles
	 * @param rolesArray the rolesArray
	 * @return true, if successful
	 */
	public static boolean hasAnyRole(Collection<String> existingroles,
			String[] rolesArray) {
		// Returns true on the first match; an empty array gives false.
		for (String role : rolesArray) {
			if (existingroles.contains(role)) {
				return true;
			}
		}
		return false;
	}
	
	 /**
	 * Gets the max score.
	 *
	 * @param a the a
	 * @param b the b
	 * @return the max score
	 */
	public static double getMaxScore(double a,double b){
    	// If either value is NaN, the comparison is false and b is returned.
    	return (a>b?a:b);
    }
	
	/**
	 * Builds the portfolio id.
	 *
	 * @param name the name
	 * @return the string
	 */
	public static String buildPortfolioId(String name){
		// Only spaces are replaced; tabs and other whitespace stay as they are.
		return name.replace(SPACE, UNDER_SCORE);
	}
	
	/**
	 * Utility to build string from List with separator.
	 *
	 * @param data the data
	 * @param separator the separator
	 * @return the list as string
	 */
	public static String getListAsString(List<String> data,String separator){
		if(CollectionUtils.isEmpty(data)){
			return "";
		}
		
	    StringBuilder sb = new StringBuilder();
	    // Each element gets the separator in front, e.g. [a,b] with "," builds ",a,b", from which
	    // the leading "," is then dropped.
	    for (Iterator<String> iter = data.iterator(); iter.hasNext();) {
	    	sb.append(separator).append(iter.next());
	    }

	    // drop the leading separator
	    return sb.substring(separator.length());
	}
}
