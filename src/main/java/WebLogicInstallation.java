import java.io.File;

/**
 * Deploys the demo into the applications folder of WebLogic's mydomain.
 */
public class WebLogicInstallation extends AppServerInstallation {
    public WebLogicInstallation(BEAServer server, PortfolioInstaller installer) {
        super(installer);
        copyFiles(installer.getDeploymentEJB2Dir("WebLogic", "WebLogic"),
            new File(server.getInstallDir(), "config/mydomain/applications"));
    }
}
