// Example: an application starts, its name the argument.
import com.garnera.auth.AuthService;

import org.apache.log4j.BasicConfigurator;

public class ValidateAppStart {
    public static void main(String[] args) {
        BasicConfigurator.configure();
        AuthService authService = new AuthService();
        System.out.println("validateAppStart: " + authService.validateAppStart(args[0]));
        System.out.println("shouldDisplayError: " + authService.shouldDisplayError());
        System.out.println("getPopupMessage: " + authService.getPopupMessage());
    }
}
