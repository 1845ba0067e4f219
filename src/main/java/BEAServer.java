import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * An installed BEA WebLogic: one release listed in registry.xml in the BEA home.
 */
public class BEAServer extends AppServer {
    private String level;
    
    private BEAServer(String level, File installDir) {
        super(installDir);
        this.level = level;
    }
    
    public String getLevel() { return level; }
    
    /* The releases in the registry of BEA_HOME, else of C:\bea; none without a registry */
    public static BEAServer [] getInstalledBEAServers() {
        String home = System.getenv("BEA_HOME");
        if (home == null) home = "C:\\bea";
        try {
            NodeList releases = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(home, "registry.xml")).getElementsByTagName("release");
            BEAServer [] servers = new BEAServer[releases.getLength()];
            for (int i = 0; i < servers.length; i++) {
                Element release = (Element)releases.item(i);
                servers[i] = new BEAServer(release.getAttribute("level"),
                    new File(release.getAttribute("InstallDir")));
            }
            return servers;
        } catch (Exception e) { return new BEAServer[0]; }
    }
}
