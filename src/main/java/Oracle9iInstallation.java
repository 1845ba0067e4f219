import java.io.File;

/**
 * Deploys the demo onto the OC4J of Oracle9i, which is Orion's code base.
 */
public class Oracle9iInstallation extends OrionInstallation {
    public Oracle9iInstallation(Oracle9iServer server, PortfolioInstaller installer) {
        super(new File(server.getInstallDir(), Oracle9iServer.oc4jDirName),
            "http-web-site.xml", "Oracle9i", installer);
    }
}
