import java.io.File;

import javax.swing.ImageIcon;

/**
 * An installed IBM WebSphere, held by its home folder.
 */
public class IBMServer extends AppServer {
    /* Its administration script, under its home */
    public final static String wsadminFileName = "bin/wsadmin" +
        (System.getProperty("os.name").indexOf("Windows") >= 0 ? ".bat" : ".sh");
    
    private IBMServer(File installDir) { super(installDir); }
    
    public static IBMServer getInstalledServer(ImageIcon icon) {
        File installDir = locate(icon, "IBM WebSphere", wsadminFileName);
        return installDir == null ? null : new IBMServer(installDir);
    }
}
