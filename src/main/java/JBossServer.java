import java.io.File;

import javax.swing.ImageIcon;

/**
 * An installed JBoss, held by its home folder.
 */
public class JBossServer extends AppServer {
    /* Where JBoss deploys from, under its home */
    public final static String deployDirName = "server/default/deploy";
    
    private JBossServer(File installDir) { super(installDir); }
    
    public static JBossServer getInstalledServer(ImageIcon icon) {
        File installDir = locate(icon, "JBoss", deployDirName);
        return installDir == null ? null : new JBossServer(installDir);
    }
}
