import java.io.File;

import javax.swing.ImageIcon;

/**
 * An installed Borland Enterprise Server, held by its home folder.
 */
public class BorlandServer extends AppServer {
    /* Holds a folder for each server, under its home */
    public final static String serversDirName = "var/servers";
    
    private BorlandServer(File installDir) { super(installDir); }
    
    public static BorlandServer getInstalledServer(ImageIcon icon) {
        File installDir = locate(icon, "Borland Enterprise Server", serversDirName);
        return installDir == null ? null : new BorlandServer(installDir);
    }
}
