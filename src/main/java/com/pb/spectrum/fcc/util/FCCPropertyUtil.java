package com.pb.spectrum.fcc.util;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Properties;

import org.apache.commons.io.IOUtils;

/**
 * Utility class for FCC property files.
 *
 */
public class FCCPropertyUtil {
	
	/**
	 * Null when the system property is unset, which makes FCC_DIR fall back to a path relative to
	 * the working directory.
	 */
	private static final String MODULES_DIR = System.getProperty("g1.server.modules.dir");
	
	private static final String FCC_DIR = MODULES_DIR == null ? "./fcc" : MODULES_DIR + "/fcc";
	
	/**
	 * Loads the given file into the properties, if the file exists.
	 *
	 * @param properties the properties to fill
	 * @param propertiesFile the file to read
	 */
	private static void loadProperties(Properties properties, File propertiesFile){
    	// A missing file leaves the properties empty instead of failing.
    	if (propertiesFile != null && propertiesFile.exists()){
    		FileReader reader = null;
        	try {
        		reader = new FileReader(propertiesFile);
				properties.load(reader);
			} catch (IOException e) {
				// Do Nothing
			} finally {
				// The read error is swallowed, so a partly read file gives only the keys loaded
				// before the failure.
				IOUtils.closeQuietly(reader);
			}
    	}		
	}
	
	/**
	 * Reads a property from the FCC property file.
	 *
	 * @param key the property key
	 * @return the property value, or null if not found
	 */
	public static String getProperty(String key){
		// The file is read again on every call, so edits take effect without a restart, at the
		// cost of disk I/O each time.
		Properties properties = new Properties();
		loadProperties(properties, new File(FCC_DIR,FCCConstants.PROPERTY_FILE));
		return properties.getProperty(key);
	}
	
	/**
	 * Reads a property and formats it with the given parameters.
	 *
	 * @param key the property key
	 * @param params the format parameters
	 * @return the formatted property value
	 */
	public static String getProperty(String key,Object... params){
		// If the key is missing, the pattern passed to MessageFormat is null and format fails; a
		// single quote in the value also changes how it is parsed.
		return MessageFormat.format(getProperty(key), params);	
	}

}
