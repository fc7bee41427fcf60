package com.garnera.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvidor.css.auth.DomainVerifierImpl;
import com.zalvidor.css.auth.GroupVerifierImpl;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.GroupPrincipal;

import org.apache.log4j.Logger;
import org.junit.Test;

// pom.xml runs it with USERDNSDOMAIN set.
public class AuthServiceDomainTest {
    @Test
    public void userInTheApplicationGroupIsAllowed() throws Exception {
        File file = File.createTempFile("app", null);
        file.deleteOnExit();
        String groupName = ((GroupPrincipal) Files.getAttribute(file.toPath(), "posix:group")).getName();
        AuthService authService = new AuthService();

        assertTrue(authService.validateAppStart(groupName));
        assertFalse(authService.shouldDisplayError());
        assertEquals("", authService.getPopupMessage());
    }

    @Test
    public void userInNeitherGroupIsRefused() {
        AuthService authService = new AuthService();

        assertFalse(authService.validateAppStart("no_such_application_group"));
        assertTrue(authService.shouldDisplayError());
        assertEquals("The user does not have permissions to run the application.", authService.getPopupMessage());
    }

    @Test
    public void missingLibraryIsAllowedWithTheAaaMessage() {
        Logger logger = Logger.getLogger(AuthServiceDomainTest.class);
        AuthService authService = new AuthService(libName -> {
            throw new UnsatisfiedLinkError(libName);
        }, new DomainVerifierImpl(logger), new GroupVerifierImpl(logger));

        assertTrue(authService.validateAppStart("payroll"));
        assertTrue(authService.shouldDisplayError());
        assertTrue(authService.getPopupMessage().startsWith("Application is missing AAA library"));
    }
}
