/*
 * Decides whether an application may start by checking the machine's domain, loading a native
 * library, then asking a group verifier whether the user belongs to the application's group.
 * Startup is refused only when that group check fails; outside the domain, or when linking fails,
 * it is allowed. validateAppStart stores a popup message and an error flag, which callers read
 * afterwards through the two getters.
 */
package com.garnera.auth;

import com.zalvidor.css.auth.DomainVerifier;
import com.zalvidor.css.auth.DomainVerifierImpl;
import com.zalvidor.css.auth.GroupVerifier;
import com.zalvidor.css.auth.GroupVerifierImpl;
import com.zalvidor.css.loader.LibraryLoader;
import com.zalvidor.css.loader.SystemLibraryLoader;

import org.apache.log4j.Logger;

public class AuthService {
    private static final Logger logger = Logger.getLogger(AuthService.class);

    /**
     * System.getenv returns null when the variable is unset, and that value is passed unchanged to
     * both verifiers.
     */
    private static final String domainName = System.getenv("USERDNSDOMAIN");
    private static final String LIB_NAME = "aaaLibWrapper";
    private String popupMessage = "";
    private boolean shouldDisplayError = false;
    private LibraryLoader<Void> libraryLoader;
    private DomainVerifier domainVerifier;
    private GroupVerifier groupVerifier;

    /**
     * Bound from the library loaded in validateAppStart, so calling it before that load throws
     * UnsatisfiedLinkError.
     */
    public static native boolean mot_JNI_AAA_IsProcessUserInGroupW(String serverName, String grpName);

    public AuthService() {
        super();
        this.libraryLoader = new SystemLibraryLoader();
        this.domainVerifier = new DomainVerifierImpl(logger);
        this.groupVerifier = new GroupVerifierImpl(logger);
    }

    /**
     * Package-private so code in this package can supply its own loader and verifiers.
     */
    AuthService(LibraryLoader<Void> libraryLoader, DomainVerifier domainVerifier, GroupVerifierImpl groupVerifier) {
        super();
        this.libraryLoader = libraryLoader;
        this.domainVerifier = domainVerifier;
        this.groupVerifier = groupVerifier;
    }

    public boolean validateAppStart(String appName) {
        logger.debug("Validate application on start..." + appName);

        boolean isInProperDomain = this.domainVerifier.isInDomain(domainName);

        if (isInProperDomain) {
            try {
                // Must come before the group check, because the verifier calls the native method
                // above.
                this.libraryLoader.load(LIB_NAME);

                if (groupVerifier.isInCorrectApplicationGroup(appName, domainName)) {
                    return true;
                } else {
                    shouldDisplayError = true;
                    this.popupMessage = "The user does not have permissions to run the application.";
                    return false;
                }
            }
            catch (UnsatisfiedLinkError ule) {
                shouldDisplayError = true;
                logger.error("Unable to load aaaLibWrapper", ule);
                this.popupMessage = "Application is missing AAA library/aaaLibWrapper.dll \n In order to apply Role Based Access Control (RBAC) functionality install the AAA library.";
                return true;
            }
        } else {
            return true;
        }
    }

    public String getPopupMessage() {
        return this.popupMessage;
    }

    public boolean shouldDisplayError() {
        return this.shouldDisplayError;
    }
}
