import java.io.File;

import javax.swing.ImageIcon;

/**
 * An installed Oracle9i Application Server, held by its Oracle home; its OC4J
 * home is j2ee/home inside it.
 */
public class Oracle9iServer extends AppServer {
    /* The OC4J home, under the Oracle home */
    public final static String oc4jDirName = "j2ee/home";
    
    private Oracle9iServer(File installDir) { super(installDir); }
    
    public static Oracle9iServer getInstalledServer(ImageIcon icon) {
        File installDir = locate(icon, "Oracle9i Application Server",
            oc4jDirName + "/" + OrionServer.serverFileName);
        return installDir == null ? null : new Oracle9iServer(installDir);
    }
}
