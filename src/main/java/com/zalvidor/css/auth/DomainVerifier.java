package com.zalvidor.css.auth;

public interface DomainVerifier {
    boolean isInDomain(String domainName);
}
