import java.io.File;

import javax.swing.ImageIcon;

/**
 * An installed Orion, held by its home folder.
 */
public class OrionServer extends AppServer {
    /* Where Orion lists its applications, under its home */
    public final static String serverFileName = "config/server.xml";
    
    private OrionServer(File installDir) { super(installDir); }
    
    public static OrionServer getInstalledServer(ImageIcon icon) {
        File installDir = locate(icon, "Ironflare Orion", serverFileName);
        return installDir == null ? null : new OrionServer(installDir);
    }
}
