package com.zalvidor.css.auth;

import org.apache.log4j.Logger;

public final class DomainVerifierImpl implements DomainVerifier {
    private final Logger logger;

    public DomainVerifierImpl(Logger logger) {
        this.logger = logger;
    }

    @Override
    public boolean isInDomain(String domainName) {
        logger.debug("Entering isInDomain()");
        // The user's DNS domain is unset outside a domain.
        if (domainName != null && !domainName.isEmpty()) {
            return true;
        } else {
            this.logger.debug("User is not in a domain.");
        }

        return false;
    }
}
