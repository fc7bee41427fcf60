package com.garnera.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvidor.css.auth.DomainVerifierImpl;
import com.zalvidor.css.auth.GroupVerifierImpl;

import org.apache.log4j.Logger;
import org.junit.Test;

public class AuthServiceTest {
    private final Logger logger = Logger.getLogger(AuthServiceTest.class);

    @Test
    public void startOutsideDomainIsAllowedWithoutLoadingTheLibrary() {
        AuthService authService = new AuthService(libName -> {
            throw new AssertionError("loaded " + libName);
        }, new DomainVerifierImpl(this.logger), new GroupVerifierImpl(this.logger));

        assertTrue(authService.validateAppStart("payroll"));
        assertFalse(authService.shouldDisplayError());
        assertEquals("", authService.getPopupMessage());
    }

    @Test
    public void emptyDomainIsNoDomain() {
        assertFalse(new DomainVerifierImpl(this.logger).isInDomain(""));
    }
}
