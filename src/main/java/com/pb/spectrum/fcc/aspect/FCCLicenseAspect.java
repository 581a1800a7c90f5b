/*
 * Checks the FCC license before methods annotated with Licensed, or before methods of classes
 * annotated with it, run. Two before-advices pick the annotation from the method or the class.
 * Both then call one helper that asks a fresh License for the feature. A failed check throws
 * LicenseException before the method body runs.
 */
package com.pb.spectrum.fcc.aspect;

import com.g1.dcg.license.License;
import com.g1.dcg.license.LicenseException;
import com.g1.dcg.license.LicenseFactory;
import com.pb.spectrum.fcc.annotation.Licensed;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class FCCLicenseAspect {

	private static final Log log = LogFactory.getLog(FCCLicenseAspect.class);
    
	/**
	 * Set through the setter before any advised method runs; the helper dereferences it without a
	 * check.
	 */
	private LicenseFactory licenseFactory;
	
	private static final String FCC_MODULE = "FCC";
	
	public void setLicenseFactory(LicenseFactory licenseFactory) {
		this.licenseFactory = licenseFactory;
	}
    
    @Pointcut( "execution(@com.pb.spectrum.fcc.annotation.Licensed * *.*(..))" )
    void annotatedMethod() { }
    
    @Pointcut( "execution(* (@com.pb.spectrum.fcc.annotation.Licensed *).*(..))" )
    void methodOfAnnotatedClass() { }
   
    @Before( "annotatedMethod() && @annotation(methodLevelX)" )
    public void adviseAnnotatedMethods( final JoinPoint pjp, final Licensed methodLevelX ) throws LicenseException {
        beforeImplementation( pjp, methodLevelX );
    }

    /**
     * The !annotatedMethod() clause lets a method-level annotation take precedence, so a method is
     * never checked twice. Setters of types three package levels below fcc are skipped, so
     * injecting dependencies does not need a license.
     */
    @Before( "methodOfAnnotatedClass() && !annotatedMethod() && @within(classLevelX) && !execution(* com.pb.spectrum.fcc.*.*.*.set*(..))" )
    public void adviseMethodsOfAnnotatedClass( final JoinPoint pjp, final Licensed classLevelX ) throws LicenseException {
        beforeImplementation( pjp, classLevelX );
    }
    
    private void beforeImplementation( final JoinPoint jp, final Licensed licensed ) throws LicenseException
    {
    	// Only value() is used; features() is not read here.
    	String licensedFeature = licensed.value();
        if ( jp != null )
        {
        	log.info("Checking license for " + licensedFeature + " before method "+ jp.getSignature().toShortString());
            // A new License is built for module "FCC" on every advised call, and check throws
            // LicenseException when the feature is not licensed.
            License license = licenseFactory.newLicense(FCC_MODULE);
            license.check(licensedFeature);
        }
    }
    
}
