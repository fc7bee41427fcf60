/*
 * Contract for deciding whether the current user may run a named application in a domain.
 */
package com.zalvidor.css.auth;

public interface GroupVerifier {
    boolean isInCorrectApplicationGroup(String appName, String domainName);
}
