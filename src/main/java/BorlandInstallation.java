/*
 * Copies the Borland deployment files into partitions/standard/deploy of every folder under the
 * server's var/servers. It stops at the first copy that fails, which copyFiles has already
 * reported.
 */
import java.io.File;

/**
 * Deploys the demo into the standard partition of each Borland server.
 */
public class BorlandInstallation extends AppServerInstallation {
    public BorlandInstallation(BorlandServer server, PortfolioInstaller installer) {
        super(installer);
        File serversDir = new File(server.getInstallDir(), BorlandServer.serversDirName);
        File [] servers = serversDir.listFiles();
        File deployment = installer.getDeploymentEJB2Dir("Borland", "Borland");
        boolean deployed = false;
        for (int i = 0; servers != null && i < servers.length; i++)
            if (servers[i].isDirectory()) {
                if (!copyFiles(deployment, new File(servers[i], "partitions/standard/deploy")))
                    return;
                deployed = true;
            }
        // deployed also stays false when var/servers cannot be listed, since servers is then null.
        if (!deployed) failed("No Borland server was found in\n" + serversDir);
    }
}
