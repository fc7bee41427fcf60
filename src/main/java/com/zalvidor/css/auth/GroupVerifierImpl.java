package com.zalvidor.css.auth;

import com.garnera.auth.AuthService;

import org.apache.log4j.Logger;

public final class GroupVerifierImpl implements GroupVerifier {
    private final Logger logger;
    private static final String ALL_APPS_GRP_NAME = "all_app";

    public GroupVerifierImpl(Logger logger) {
        this.logger = logger;
    }

    @Override
    public boolean isInCorrectApplicationGroup(String appName, String domainName) {
        logger.debug("Entering isInCorrectAppGroup()");
        // Check this specific user is in the group of the given application.
        if (AuthService.mot_JNI_AAA_IsProcessUserInGroupW(domainName, appName)) {
            return true;
        } else {
            this.logger.debug("User is not a member of " + appName + " group.");
        }

        // Check user is in the all app group.
        if (AuthService.mot_JNI_AAA_IsProcessUserInGroupW(domainName, ALL_APPS_GRP_NAME)) {
            return true;
        } else {
            this.logger.debug("User is not a member of " + ALL_APPS_GRP_NAME + " group.");
        }

        return false;
    }
}
