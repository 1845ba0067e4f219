import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Deploys the demo into Orion's applications folder, then registers it in server.xml and binds
 * its web module in the web site's file, each once.
 */
public class OrionInstallation extends AppServerInstallation {
    public OrionInstallation(OrionServer server, PortfolioInstaller installer) {
        this(server.getInstallDir(), "default-web-site.xml", "Orion", installer);
    }
    
    /* Oracle9i's OC4J is Orion's code base, with its own home and web site file */
    protected OrionInstallation(File home, String webSiteFileName, String deployment,
                                PortfolioInstaller installer) {
        super(installer);
        if (copyFiles(installer.getDeploymentEJB2Dir(deployment, deployment),
                new File(home, "applications")) &&
            register(new File(home, OrionServer.serverFileName), new StringBuffer()
                .append("<application name=\"").append(applicationName)
                .append("\" path=\"../applications/").append(earName).append("\" />").toString()))
            register(new File(new File(home, "config"), webSiteFileName), new StringBuffer()
                .append("<web-app application=\"").append(applicationName)
                .append("\" name=\"").append(applicationName)
                .append("\" root=\"/").append(applicationName).append("\" />").toString());
    }
    
    /* Adds the entry before the closing tag of the root element, unless it is there already */
    private boolean register(File config, String entry) {
        try {
            String xml = new String(Files.readAllBytes(config.toPath()), "UTF-8");
            if (xml.indexOf(entry) >= 0) return true;
            int end = xml.lastIndexOf("</");
            if (end < 0) throw new IOException("no closing tag");
            Files.write(config.toPath(), new StringBuffer(xml)
                .insert(end, "\t" + entry + "\n").toString().getBytes("UTF-8"));
            return true;
        } catch (IOException e) {
            return failed("The application could not be registered in\n" + config);
        }
    }
}
