/*
 * Keeps the installation folder of an application server, and through locate asks the user for
 * that folder in a modal option dialog built around a FolderBrowser. The loop reuses the same
 * panel and browser on each pass, so the user's last folder and typed path are still there after a
 * warning. It ends when the chosen folder holds the required relative path, or when the user
 * skips.
 */
import java.awt.BorderLayout;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * An application server installed on this machine, held by its installation folder.
 */
public class AppServer {
    private File installDir;
    
    protected AppServer(File installDir) { this.installDir = installDir; }
    
    public File getInstallDir() { return installDir; }
    
    /**
     * Asks the user where the named server is installed, until a folder that holds the required
     * file is given (returned) or the user skips (null).
     */
    protected static File locate(ImageIcon icon, String name, String required) {
        String [] buttons = {"Skip", "Next"};
        FolderBrowser browser = new FolderBrowser();
        browser.setVisibleRowCount(12);
        // The path with no name makes the browser list the file-system roots first.
        browser.browseFile(new File(""));
        
        JPanel p = new JPanel(new BorderLayout(0, 5));
        p.add(BorderLayout.NORTH, PortfolioInstaller.createTextJPanel(
            new StringBuffer().append("Please select the folder where ").append(name)
                .append(" is installed,\nthe one that holds ").append(required)
                .append(".\n \nPress Next when done, or Skip to deploy the application later.\n ")
                .toString()));
        p.add(BorderLayout.CENTER, browser.getJScrollPane());
        p.add(BorderLayout.SOUTH, browser.getJTextFieldPanel());
        
        // Next is option 1. Skip gives 0 and closing the dialog gives CLOSED_OPTION, and both end
        // the loop with null.
        while (JOptionPane.showOptionDialog(null, p, "Locate " + name,
                JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, icon,
                buttons, buttons[1]) == 1) {
            File folder = browser.getSelectedFolder();
            // required may be a nested path, and exists accepts a folder or a file there.
            if (folder != null && new File(folder, required).exists()) return folder;
            JOptionPane.showMessageDialog(null, new StringBuffer()
                .append("The folder you chose is not where ").append(name)
                .append(" is installed:\nit holds no ").append(required).append(".\n ").toString(),
                name + " Not Found", JOptionPane.WARNING_MESSAGE);
        }
        return null;
    }
}
