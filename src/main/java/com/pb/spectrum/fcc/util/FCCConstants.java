/*
 * Shared string constants for the module: dotted keys in the fcc.* namespace, license codes, HTTP
 * header names, request mapping paths, payload keys and field or attribute names. Because the type
 * is an interface, each field is implicitly public, static and final, so any class can read them
 * directly or by implementing the interface.
 */
package com.pb.spectrum.fcc.util;

/**
 * The Class FCCConstants.
 */
public interface FCCConstants {
	
	/** The spectrum user credentials list*/
	String SPECTRUM_USER_CREDENTIALS = "fcc.spectrum.service.rest.user.credentials";
	
	/** The spectrum REST end point*/
	String SPECTRUM_REST_ENDPOINT = "fcc.spectrum.service.rest.endpoint";
	
	/** The nomino REST end point*/
	String NOMINO_REST_ENDPOINT = "fcc.nomino.rest.endpoint";
	
	/** FCC list polling directory*/
	String LIST_JOB_POLL_DIR = "fcc.spectrum.list.job.poll.dir";
	
	/** License code of the FCC module*/
	String FCC_LICENSE_MODULE = "EDI";
	
	/** License code for list management*/
	String FCC_LICENSE_LIST_MGMT = "SLM";
	
	/** License code for screening*/
	String FCC_LICENSE_SCREENING = "SPS";
	
	
	/**
	 * FCCPropertyUtil resolves this name against an fcc directory under the g1.server.modules.dir
	 * system property, or against ./fcc when that property is unset. It reloads the file on every
	 * getProperty call, so edits take effect without a restart.
	 */
	String PROPERTY_FILE = "fcc.properties";
	
	/** Name of the role map file*/
	String ROLE_FILE = "roles.properties";
	
	String GET_LIST_KEY = "get_list";
	
	String CREATE_LIST_KEY = "create_list";
	
	String ADD_DOCUMENT_KEY = "add_document";
	
	String DELETE_DOCUMENT_KEY = "delete_document";
	
	String GET_ALL_DOCUMENTS_KEY = "get_all_documents";
	
	String WHTIELIST_ALERT = "whitelist_alert";
	
	String GET_WHITELISTS = "get_whitelists";
	
	String ACCEPT_HEADER = "Accept";
	
	String CONTENT_TYPE_HEADER = "Content-Type";
	
	String AUTHORIZATION_HEADER = "Authorization";
	
	/**
	 * A single slash used as the separator when path pieces are joined.
	 */
	String URL_SEPARATOR = "/";
	
	String ENCODING = "UTF-8";
	
	/**
	 * Holds the same value as FCCUtils.UNDER_SCORE, which buildPortfolioId puts in place of each
	 * space.
	 */
	String UNDER_SCORE = "_";	
	
	String RESULT_JSON_PATH="results.json";
	
	/**
	 * The leading slash lets this be concatenated straight onto a directory string without adding
	 * URL_SEPARATOR.
	 */
	String OUTPUT_FILE = "/output.csv";
	
	String LIST_MAPPING = "/list";
		
	String WHITELIST_MAPPING = "/whitelist";
	
	/**
	 * The braces mark path template variables. Appended to LIST_MAPPING, this gives
	 * "/list/{listId}/{listVersionId}".
	 */
	String GET_LIST_BY_ID_MAPPING = "/{listId}/{listVersionId}";
	
	String GET_LIST_PAYLOAD = "get_list_input";
	
	String CREATE_LIST_PAYLOAD = "create_list_input";
	
	String OUTPUT="Output";
	
	String COUNTRY="Country";
	
	String AUTO_SCREEN_KEY = "List.autoScreen";
	
	String PARTY_ID = "PartyID";
	
	String LIST_ID = "ListID"; 
	
	String LIST_NAME = "ListName"; 
	
	String LIST_LOCATION="List.location";
	
	String INDEX_NAME="List.indexName";
	
	String ENTITY_LIST = "EntityList";
	
	String ENTITY_TYPE = "EntityType";
	
	String SOURCE_SYSTEM = "SourceSystem";
	
	String LIST_CHILD_SYSTEM_DESCR = "ListChild.SourceSystemDescription";
	
	String LIST_CHILD_SYSTEM_ID = "ListChild.SourceSystemID";
	
	String LIST_VERSION = "ListVersion";
	
	String LIST_STATUS = "ListStatus";
	
	String LIST_TYPE = "ListType";
	
	String ENTITY_ID = "EntityID";
	
	String COUNTRY_NAME = "CountryName";
	
	String LIST_CHILD_TYPE = "ListChild.type";
	
	String INPUT = "Input";
	
	String NAME = "name";

	String TYPE = "type";
	
	String LOCATION = "location";
	
	String EFFECTIVE_STATUS = "effectiveStatus";
	
	String EFFECTIVE_DATE = "effectiveDate";
	
	String AUTOSCREEN = "autoScreen";
	
	String IMPORTJOBSTATUS = "ImportJobStatus";
	
	String VENDOR = "Vendor";
	
	String VERSION = "version";
	
	String SELECTED_COUNTRIES = "selectedCountries";
	
	String LISTID = "listId";
	
	String LIST_SOURCE = "ListSource";
	
	String ENTITY_LIST_COUNTRIES = "CountriesList";
	
	String ENTITY_LIST_TYPES = "TypesList";
	
	String ENTITY_LIST_STATUS = "StatusList";
	
	String GET_LIST_COUNTRIES_URL = "ListCountriesURL";
	
	String GET_LIST_TYPES_URL = "ListTypesURL";
	
	String GET_LIST_STATUS_URL = "ListStatusURL";
	
	/**
	 * Holds the same string as SOURCE_SYSTEM, so the two constants cannot be told apart by value.
	 */
	String ENTITY_LIST_SOURCE_SYSTEM = "SourceSystem";
	
	String GET_LIST_SOURCE_SYSTEM_URL = "SourceSystemURL";
	
	/**
	 * The trailing dot lets a name be appended directly. For example, with
	 * MODEL_SECURITY_ENTITY_NAME it gives "Master Data Hub.Model Admin".
	 */
	String DATAHUB_SECURITY_PREFIX = "Master Data Hub.";
	
	String MODEL_SECURITY_ENTITY_NAME = "Model Admin";
	
	String FCCMETADATA_LISTENTITY = "FCCMetadata[Entity].List";
	
	String FCC_LIST_CREATE_ROLE = "listCreateRole";
	
	String FCC_LIST_EDIT_ROLE = "listEditRole";
	
	String FCC_LIST_VIEW_ROLE = "listViewRole";
	
	String CREATED_ON = "createdOn";
	
	String CREATED_BY = "createdBy";
	
	String URL = "url";
	
	String ALERT_ID = "alertId";
	
	String ALERT_ID_FLOW = "AlertId";
	
	/**
	 * A SimpleDateFormat-style pattern: two-digit month and day, four-digit year, an unpadded
	 * 12-hour hour, two-digit minutes and an AM/PM marker.
	 */
	String FLOW_DATE_FORMAT = "MM/dd/yyyy h:mm a";
	
}
