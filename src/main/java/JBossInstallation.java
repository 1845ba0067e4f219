import java.io.File;

/**
 * Deploys the demo into the deploy folder of JBoss's default server.
 */
public class JBossInstallation extends AppServerInstallation {
    public JBossInstallation(JBossServer server, PortfolioInstaller installer) {
        super(installer);
        copyFiles(installer.getDeploymentEJB2Dir("JBoss", "JBoss"),
            new File(server.getInstallDir(), JBossServer.deployDirName));
    }
}
