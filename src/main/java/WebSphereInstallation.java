import java.io.File;

/**
 * Deploys the demo onto WebSphere with its wsadmin script, which installs the archive and
 * saves the configuration.
 */
public class WebSphereInstallation extends AppServerInstallation {
    public WebSphereInstallation(IBMServer server, PortfolioInstaller installer) {
        super(installer);
        File ear = new File(installer.getDeploymentEJB2Dir("WebSphere", "WebSphere"), earName);
        String [] run = {
            new File(server.getInstallDir(), IBMServer.wsadminFileName).getPath(),
            // wsadmin reads Tcl, where a backslash escapes
            "-c", new StringBuffer().append("$AdminApp install ")
                .append(ear.getAbsolutePath().replace('\\', '/'))
                .append(" {-appname ").append(applicationName).append("}").toString(),
            "-c", "$AdminConfig save"
        };
        int exit;
        try {
            exit = new ProcessBuilder(run).inheritIO().start().waitFor();
        } catch (Exception e) { exit = -1; }
        if (exit != 0) failed(new StringBuffer().append("wsadmin could not install ")
            .append(ear).append(" (exit code ").append(exit).append(").").toString());
    }
}
