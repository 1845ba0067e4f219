import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.JOptionPane;

/**
 * Deploys the demo onto an application server from its constructor. A step that fails is
 * named in a message, and the installer then ends with EFinitoDialog.
 */
public class AppServerInstallation {
    public final static String applicationName = "PortfolioDemo";
    public final static String earName = applicationName + ".ear";
    
    protected PortfolioInstaller installer;
    
    protected AppServerInstallation(PortfolioInstaller installer) { this.installer = installer; }
    
    /* Copies every file of the deployment folder into the server's folder, which must exist */
    protected boolean copyFiles(File deployment, File to) {
        File [] files = deployment.listFiles();
        if (files == null) return failed("The deployment files were not found in\n" + deployment);
        if (!to.isDirectory()) return failed("The server's deployment folder was not found:\n" + to);
        try {
            for (int i = 0; i < files.length; i++)
                if (files[i].isFile()) Files.copy(files[i].toPath(),
                    new File(to, files[i].getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return failed("The deployment files could not be copied into\n" + to);
        }
        return true;
    }
    
    protected boolean failed(String what) {
        JOptionPane.showMessageDialog(installer, new StringBuffer().append(what)
            .append("\n \nThe application was not deployed. README.TXT tells how to\n")
            .append("deploy it by hand.\n ").toString(),
            "Deployment Failed", JOptionPane.ERROR_MESSAGE);
        installer.setSuccessful(false);
        return false;
    }
}
