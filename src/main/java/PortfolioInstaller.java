/*
 * Runs a full-screen graphical installer that copies one directory of a jar to a folder the user
 * picks, then passes control to a deployment step chosen by server name. main first copies the
 * splash, icon, license, finale and logo entries from the jar into a working Temp folder. The
 * constructor then runs a fixed series of modal dialogs: welcome, license, destination,
 * extraction, server detection, deployment, finale, optional readme and optional browser launch.
 * Helper dialogs report back through the public setters, which store the server name, success flag
 * and finale choices that the constructor reads later. The constructor ends by exiting the VM.
 */
import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A borderless window that fills the screen with the background image and serves as the parent of
 * every installer dialog.
 */
public class PortfolioInstaller extends Window {
    /* For extracting from Jar */
    public final static String tempDirName = "Temp";
    
    /**
     * A relative path, so the jar is opened from the current working directory.
     */
    public final static String jarName = "install.jar";
    
    /**
     * Each Images/... or ejb/... name is an entry path inside the jar. The matching output name is
     * the file it is copied to under the Temp folder, and that is where the dialogs load it from.
     */
    public final static String backgroundFileName = 
        "Images/background.jpg";
    public final static String backgroundOutputName = "background.jpg";
    
    public final static String iconFileName = "Images/comp_ejb.gif";
    public final static String iconOutputName = "comp_ejb.gif";
    
    public final static String licenseOutputName = "LICENSE.TXT";
    
    public final static String finaleFileName = "Images/finale.jpg";
    public final static String finaleOutputName = "finale.jpg";
    
    public final static String applicationServersFileName =
        "ejb/appserv.gif";
    public final static String applicationServersOutputName = "appserv.gif";
    
    /* Extracting directory */
    public final static String packsDirName = "PortfolioDemo/";
    
    /* Installation directory */
    public final static String destinationDirName = 
        "Portfolio5.0-J2EE-Demo/";
    
    /**
     * offscreen and tg are built on the first paint and reused for every later paint.
     */
    private Image bgImage, offscreen = null;
    private Graphics tg;
    
    /**
     * Set by the destination loop or by setDestination. The deployment directory getters resolve
     * paths under it.
     */
    private File destination;
    /**
     * readme and launch stay false unless setFinaleChoice is called. success starts true and only
     * setSuccessful can clear it.
     */
    private boolean readme, launch, success = true;
    /**
     * Stays null unless setApplicationServer is called, and then no deployment step runs.
     */
    private String appServerName = null;
    
    public static void main(String [] arg) {
        /* Make the temporary installation directory */
        File tempDir = new File(tempDirName);
        try {
            tempDir.mkdirs();
        } catch (Exception e) {}
        // deleteOnExit removes paths in reverse order of registration. Registering the folder
        // before its files means the files are deleted first, so the folder is empty when its own
        // turn comes.
        tempDir.deleteOnExit();
        
        /* Extract the image background of the splash screen */
        File backgroundFile = new File(tempDirName, backgroundOutputName);
        extractFromJar(jarName, backgroundFileName, backgroundFile);
        backgroundFile.deleteOnExit();
        
        /* Extract the icon of the splash screen */
        File iconFile = new File(tempDirName, iconOutputName);
        extractFromJar(jarName, iconFileName, iconFile);
        iconFile.deleteOnExit();
        
        /* Extract the license agreement file */
        File licenseFile = new File(tempDirName, licenseOutputName);
        // The license is the one resource taken from the packs directory of the jar rather than
        // from Images/.
        extractFromJar(jarName, packsDirName + licenseOutputName, licenseFile);
        licenseFile.deleteOnExit();
        
        /* Extract the finale splash screen background */
        File finaleFile = new File(tempDirName, finaleOutputName);
        extractFromJar(jarName, finaleFileName, finaleFile);
        finaleFile.deleteOnExit();
        
        /* Extract logo of the application servers */
        File appServersFile = new File(tempDirName, applicationServersOutputName);
        extractFromJar(jarName, applicationServersFileName, appServersFile);
        appServersFile.deleteOnExit();
        
        // All the installer's work runs inside this constructor.
        new PortfolioInstaller();
    }
    
    public PortfolioInstaller() {
        // Window needs an owner frame. A new, never shown Frame is used for that.
        super(new Frame());
        
        try {
            // Picks the third installed look and feel. If there are fewer than three, or setting
            // it fails, the exception is ignored and the current look and feel stays.
            UIManager.setLookAndFeel(UIManager.getInstalledLookAndFeels()[2].getClassName());
        } catch (Exception e) {}
        
        try {
          bgImage = new ImageIcon(tempDirName + "/" + backgroundOutputName).getImage();
        } catch (Exception e) { System.exit(0); }
        // Covers the whole screen from the top-left corner, so paint stretches the background over
        // the full display.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        setLocation(0,0);
        show();
        
        /* Displays the welcome dialogs */
        try {
            String [] buttons = {"   OK   ", "Exit"};
            // Starts at 1 so the loop runs at least once. confirmExit returns when the user picks
            // Continue, and the welcome dialog is then shown again.
            int result = 1;
            // Button index 0 is OK, which is the only value that ends the loop.
            while (result != 0) {
                result = JOptionPane.showOptionDialog(this,
                    "This will install the Demo version of the WebCab\n" +
                    "Portfolio v5.0 J2EE(TM) Application onto your system.\n\n" +
                    "Press OK to continue or Exit to abort.",
                    "WebCab Portfolio Demo Installation",
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                    new ImageIcon(tempDirName + "/" + iconOutputName), buttons, buttons[0]);
                // Index 1 is Exit, and CLOSED_OPTION (-1) comes from closing the dialog. Both ask
                // for confirmation.
                if (result == 1 ||
                    result == JOptionPane.CLOSED_OPTION) confirmExit(); // exit here
            }
        } catch (Exception e) { System.exit(0); }
        
        /* Displays the license agreement */
        try {
            BufferedReader t = new BufferedReader(new InputStreamReader(
                    new FileInputStream(new File(tempDirName, licenseOutputName))));
            JTextArea licenseTextArea = new JTextArea(
                Toolkit.getDefaultToolkit().getScreenSize().height / 32, 47);
            licenseTextArea.setFont(new Font("Monospaced", Font.PLAIN, 12));
            String line;
            while ((line = t.readLine()) != null)
                licenseTextArea.append(new StringBuffer().append(line).append("\n").toString());
            t.close();
            licenseTextArea.setEnabled(false); // displays the license file with different color
            
            new LicenseDialog(licenseTextArea, this);
        } catch (Exception e) { System.exit(0); }
        
        /* Selects destination directory for installation of packages */
        String dirName = destinationDirName;
        // Removes the last character, which assumes the only slash is the trailing one. For
        // example "Portfolio5.0-J2EE-Demo/" becomes "Portfolio5.0-J2EE-Demo" for display.
        if (destinationDirName.indexOf('/') >= 0) {
            dirName = destinationDirName.substring(0,
                destinationDirName.length() - 1);
        }
        String [] buttons = {"Next", "Exit"};
        
        FolderBrowser destinationBrowser = new FolderBrowser();
        destinationBrowser.setVisibleRowCount(15);
        destinationBrowser.browseFile(new File(""));
        
        // A single panel is built once and shown again on every pass of the loop below, so the
        // browser keeps its selection between passes.
        JPanel p = new JPanel(new BorderLayout(100, 0));
        p.add(BorderLayout.NORTH, createTextJPanel(
            new StringBuffer().append(
                "Please select a destination directory for the installation\n")
                .append("files. All installation files will be placed within a directory\n")
                .append("named `").append(dirName).append("' under the destination\n")
                .append("directory. If this directory does not exist it will be created\n")
                .append("for you.\n ")
                .append("\nPress Next when done, or Exit to abort installation.\n ")
                .toString()));
        p.add(BorderLayout.CENTER, destinationBrowser.getJScrollPane());
        p.add(BorderLayout.SOUTH, destinationBrowser.getJTextFieldPanel());
        
        /* loop until user selected a directory */
        while (true) {
            // Index 0 is Next. Any other result, including closing the dialog, goes to
            // confirmExit, and the loop repeats if the user picks Continue.
            if (JOptionPane.showOptionDialog(this, p,
                "Select Installation Directory", JOptionPane.DEFAULT_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, buttons, buttons[0]) == 0) {
                // A null folder means nothing was chosen. The message is shown and the dialog
                // appears again.
                if ((destination = destinationBrowser.getSelectedFolder()) == null) {
                    JOptionPane.showMessageDialog(this,
                        "Please select a destination directory for the installation\n" +
                        "of this J2EE Application.", "Unspecified Destination Directory",
                        JOptionPane.INFORMATION_MESSAGE);
                    continue;
                }
                /* Checks if the selected directory contains a conflicting
                 * directory or file with the same name as the one to be created.
                 */
                if (new File(destination, destinationDirName).exists()) {
                    if (new File(destination, destinationDirName).isDirectory()) {
                        int confirm = 0;
                        // YES breaks out. CANCEL asks confirmExit, and if the user picks Continue the
                        // question repeats. Closing the dialog (-1) also repeats it. Only NO
                        // leaves the loop without a YES.
                        while (confirm != JOptionPane.NO_OPTION) {
                            confirm = JOptionPane.showConfirmDialog(this,
                                    new StringBuffer().append(
                                    "The destination path you have just chosen already contains\n")
                                    .append("a directory called `")
                                    .append(dirName)
                                    .append("'. Are you sure\n")
                                    .append("you wish to install this J2EE Application in this directory?\n ")
                                    .toString(),
                                "Destination Directory Already Exists",
                                JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
                            if (confirm == JOptionPane.YES_OPTION) break; // user said `yes' -> install here
                            else if (confirm == JOptionPane.CANCEL_OPTION) confirmExit(); // exit installer
                        }
                        // Reached after NO. The user is sent back to choose another folder.
                        if (confirm != JOptionPane.YES_OPTION) continue; // back to loop
                    } else {
                        // A path that exists but is not a directory only gets a message if isFile
                        // confirms it. Either way, control goes back to the folder dialog.
                        if (new File(destination, destinationDirName).isFile()) {
                            JOptionPane.showMessageDialog(this,
                                "The destination path you chose contains a file with the same\n" +
                                "name as the destination directory for this J2EE Application. You\n" +
                                "should either move the file from its current location or choose\n" +
                                "another destination directory.\n ",
                                new StringBuffer().append("Filename Conflict: ")
                                    .append(dirName).toString(), JOptionPane.INFORMATION_MESSAGE);
                        }
                        continue; // back to loop
                    }
                }
                break; // exit loop
            } else confirmExit(); // exit installer
        }
        
        /* Extracts files into the destination directory */
        extractDirFromJar(jarName, packsDirName, destinationDirName, destination);
        
        /* Chooses application server to deploy the demo packages to */
        new DetectServersDialog(this);
        if (appServerName != null) {
            // Tested in order, and the first matching prefix wins. A name that matches no prefix
            // leaves the extracted files with no deployment step.
            if (appServerName.startsWith("IBM")) installOnWebSphere();
            else if (appServerName.startsWith("BEA")) installOnWebLogic();
            else if (appServerName.startsWith("Oracle")) installOnOracle9i();
            else if (appServerName.startsWith("Ironflare")) installOnOrion();
            else if (appServerName.startsWith("JBoss")) installOnJBoss();
            else if (appServerName.startsWith("Borland")) installOnBorland();
        }
        
        /* Displays finale dialog */
        if (success) new FinishDialog(this);
        else new EFinitoDialog(this);
        
        /* For displaying readme information */
        if (readme) {
            try {
                // Read from the extracted install folder. If the file is missing or unreadable,
                // the catch below skips the readme silently.
                File readmeFile = new File(new File(destination, destinationDirName), "README.TXT");
                BufferedReader r = new BufferedReader(new InputStreamReader(
                        new FileInputStream(readmeFile)));
                JTextArea readmeTextArea = new JTextArea(25, 81);
                readmeTextArea.setFont(new Font("Monospaced", Font.PLAIN, 12));
                String line;
                while ((line = r.readLine()) != null)
                    readmeTextArea.append(new StringBuffer().append(line).append("\n").toString());
                r.close();
                readmeTextArea.setEnabled(false);

                JOptionPane.showMessageDialog(this, new JScrollPane(readmeTextArea),
                        "README: WebCab Portfolio Demo", JOptionPane.INFORMATION_MESSAGE);
            } catch (Exception e) {}
        }
        
        /* For starting the web browser to the demo */
        if (launch) {
            try {
                String demoPage = new File(new File(destination, destinationDirName),
                        "Index.html").toURL().toString();
                // The narrower substring test has to come first, because any os.name matching it
                // would also match the general test below.
                if (System.getProperty("os.name").indexOf("Windows 9") >= 0) {
                    /* For windows 95, 98, me */
                    for (int h = 0; h < windowsBrowsers.length; h++)
                        try {
                            String [] run = {windowsBrowsers[h], demoPage};
                            // exec throws when the program cannot be started, and then the next
                            // list entry is tried. The break runs after the first launch that does
                            // not throw.
                            Runtime.getRuntime().exec(run);
                            break; }
                        catch (Exception e) {}
                } else if (System.getProperty("os.name").indexOf("Windows") >= 0) {
                    /* For windows nt, 2000, xp */
                    for (int h = 0; h < ntBrowsers.length; h++)
                        try {
                            String [] run = {ntBrowsers[h], demoPage};
                            Runtime.getRuntime().exec(run);
                            break; }
                        catch (Exception e) {}
                } else {
                    /* For UNIX systems: Linux, Solaris */
                    for (int h = 0; h < otherBrowsers.length; h++)
                        try {
                            String [] run = {otherBrowsers[h], demoPage};
                            Runtime.getRuntime().exec(run);
                            break; }
                        catch (Exception e) {}
                }
            } catch (Exception e) {}
        }
        
        /* All done... */
        System.exit(0);
    }
    
    /**
     * Called back during server detection. The constructor reads the value only after that dialog
     * returns.
     */
    public void setApplicationServer(String name) {
        appServerName = name;
    }
    
    /**
     * Stores the finale dialog's two checkbox results. The constructor acts on them after the
     * finale dialog closes.
     */
    public void setFinaleChoice(boolean rChoice, boolean lChoice) {
        readme = rChoice;
        launch = lChoice;
    }
    
    /**
     * Shows text as one label per line so the lines stay separate. Takes any Object and uses its
     * toString.
     */
    public static JPanel createTextJPanel(Object text) {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        // With \r and \n as delimiters, runs of line breaks produce no empty tokens. That is why
        // callers add lines made of a single space, such as "for you.\n ", to get a blank-looking
        // spacer label.
        StringTokenizer lines = new StringTokenizer(text.toString(), "\r\n");
        JLabel [] label = new JLabel[lines.countTokens()];
        for (int i = 0; i < label.length; i++) {
            label[i] = new JLabel(lines.nextToken());
            // Uses the option-pane text colour so the labels match the dialog they sit in.
            label[i].setForeground(UIManager.getColor("OptionPane.messageForeground"));
            panel.add(label[i]);
        }
        return panel;
    }
    
    /**
     * Copies every jar entry whose name starts with sourceDir to destDir, replacing that prefix
     * with destPrefix. The entry "PortfolioDemo/LICENSE.TXT", with prefix
     * "Portfolio5.0-J2EE-Demo/", becomes destDir/Portfolio5.0-J2EE-Demo/LICENSE.TXT.
     */
    public static void extractDirFromJar(String sourceJar, String sourceDir,
                                         String destPrefix, File destDir) {
        try {
            JarFile jarFileToUse = new JarFile(sourceJar);
            Enumeration jarEntries = jarFileToUse.entries();
            while (jarEntries.hasMoreElements()) {
                ZipEntry z = (ZipEntry)jarEntries.nextElement();
                // The match is a plain string prefix, so sourceDir needs its trailing slash.
                // Without it, a sibling folder such as PortfolioDemoX/ would also match.
                if (! z.getName().startsWith(sourceDir)) continue; // escape
                String currentEntry = z.getName();
                String newEntry = new StringBuffer().append(destPrefix)
                    .append(currentEntry.substring(sourceDir.length())).toString();
                File destinationEntry = new File(destDir, newEntry);
                if (z.isDirectory()) {
                    try {
                        destinationEntry.mkdirs();
                    } catch (Exception e) {}
                } else {
                    // Reopens the jar for each file. A file is written only if its parent folder
                    // exists by then, that is, if its directory entry came earlier in the jar.
                    extractFromJar(sourceJar, z.getName(), destinationEntry);
                }
            }
            jarFileToUse.close();
        } catch (Exception e) {}
    }
    
    public void setDestination(File destination) {
        this.destination = destination;
    }
    
    public String getPacksDirName() {
        String dirName = packsDirName;
        // Same trailing-slash removal as in the constructor: "PortfolioDemo/" becomes
        // "PortfolioDemo".
        if (packsDirName.indexOf('/') >= 0)
            dirName = packsDirName.substring(0, packsDirName.length() - 1);
        return dirName;
    }
    
    public File getDeploymentDir() {
        // Builds destination/Portfolio5.0-J2EE-Demo/Deployment. It is only meaningful after
        // destination has been set.
        return new File(new File(destination, destinationDirName), "Deployment");
    }
    
    public File getDeploymentEJB2Dir(String dir, String otherDir) {
        File d = new File(new File(destination, destinationDirName), "Deployment Ejb2.0");
        // Prefers the "Deployment Ejb2.0" tree when it was extracted. For example, ("a", "b")
        // gives .../Deployment Ejb2.0/a if that folder exists, and .../Deployment/b otherwise.
        if (d.exists()) return new File(d, dir);
        else return new File(getDeploymentDir(), otherDir);
    }
    
    /**
     * Passing straight to paint skips the default clear to the background colour before each
     * repaint, which would otherwise flicker.
     */
    public void update(Graphics g) { paint(g); }
    public void paint(Graphics g) {
        // The background is stretched to the window size once, on the first paint. Later paints
        // copy the cached image.
        if (offscreen == null) {
            offscreen = createImage(getSize().width, getSize().height);
            tg = offscreen.getGraphics();
            tg.drawImage(bgImage, 0, 0, getSize().width, getSize().height, this);
        }
        g.drawImage(offscreen, 0, 0, this);
    }
    
    public static void extractFromJar(String sourceJar, String sourceFile, File destination) {
        // Resources open in order and close in reverse. If the entry cannot be opened, the output
        // file is never created.
        try (JarFile jarFileToUse = new JarFile(sourceJar);
            InputStream is = jarFileToUse.getInputStream(jarFileToUse.getEntry(sourceFile));
            FileOutputStream fos = new FileOutputStream(destination)) {
            byte [] buf = new byte[4096];
            int read = 0;
            while ((read = is.read(buf)) > 0) fos.write(buf, 0, read);
        } catch (Exception e) {}
    }
    
    public void confirmExit() {
        String [] buttons = {"Exit", "Continue"};
        // Exit has index 0, equal to OK_OPTION, and exits the VM. Continue, or closing the dialog
        // (-1), just returns so the caller can repeat its step. Continue is the default button.
        if (JOptionPane.showOptionDialog( this,
            "Do you really want to exit?\n" +
            "\n" +
            "If you wish to abort the installation, press\n" +
            "again the Exit button. To resume the installation\n" +
            "process, please click the Continue button.\n ",
            "Exit Installation", JOptionPane.DEFAULT_OPTION,
            JOptionPane.WARNING_MESSAGE, null, buttons, buttons[1]) == JOptionPane.OK_OPTION) {
            System.exit(0); // EXIT
        }
    }
    
    /**
     * Called by the deployment step. It decides which finale dialog appears.
     */
    public void setSuccessful(boolean successful) { success = successful; }
    
    /**
     * Each browser list is tried in order, and only the first command that starts is used.
     */
    private final static String [] windowsBrowsers = {
        "start", "Iexplore.exe", "C:\\Program Files\\Internet Explorer\\Iexplore.exe",
        "netscape", "C:\\Program Files\\Netscape\\Communicator\\Program\\Netscape.exe", "opera"
    };
    
    private final static String [] ntBrowsers = {
        "Iexplore.exe", "C:\\Program Files\\Internet Explorer\\Iexplore.exe",
        "Netscape.exe", "C:\\Program Files\\Netscape\\Communicator\\Program\\Netscape.exe",
    };
    
    private final static String [] otherBrowsers = {
        "Iexplore.exe", "C:\\Program Files\\Internet Explorer\\Iexplore.exe", "netscape", "C:\\Program Files\\Netscape\\Communicator\\Program\\Netscape.exe",
        "/usr/bin/mozilla", "/usr/lib/netscape/netscape-communicator"
    };
    
    /* Deploying to application servers */
    private void installOnWebLogic() {
        BEAServer [] servers = BEAServer.getInstalledBEAServers();
        BEAServer selectedServer = null;
        // No servers found skips deployment. One server is used without asking. Several are
        // offered in a chooser, which may return null.
        if (servers.length > 1) selectedServer = chooseBEAServer(servers);
        else if (servers.length == 1) selectedServer = servers[0];
        else return;
        
        if (selectedServer != null)
            new WebLogicInstallation(selectedServer, this);
    }
    
    private BEAServer chooseBEAServer(BEAServer [] servers) {
        String [] buttons = {"Skip", "Next"};
        String [] versionList = new String[servers.length];
        // Each combo entry is built at the same index as its server, so the selected index maps
        // straight back into servers. For example: "Version " + level + " - " + installDir.
        for (int i = 0; i < servers.length; i++)
            versionList[i] = new StringBuffer().append("Version ")
                .append(servers[i].getLevel()).append(" - ")
                .append(servers[i].getInstallDir()).toString();
        JComboBox versionComboBox = new JComboBox(versionList);
        
        while (true) {
            /* Without a visible installer window the first server is used */
            if (!isVisible()) return servers[0];
            // Button index 1 is Next and returns the selected server. Skip, or closing the dialog,
            // leads to the cancel question below.
            if (JOptionPane.showOptionDialog(this, new Object[] {
                    "Please choose your BEA WebLogic Server for deployment from\n" +
                    "the drop-down list below. These are the BEA Servers currently\n" +
                    "installed on your machine.",
                    versionComboBox
            }, "Select BEA WebLogic Server", JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, buttons, buttons[1]) == 1)
                return servers[versionComboBox.getSelectedIndex()];
            else if (JOptionPane.showOptionDialog(this,
                    "Are you sure you wish to cancel the deployment of this J2EE\n" +
                    "Application on the BEA WebLogic Server?\n" +
                    "\n" +
                    "If you choose to skip this step, please refer to the included\n" +
                    "PDF documentation on how to manually deploy this J2EE\n" +
                    "Application on your Application Server.\n ",
                    "Cancel Deployment on BEA WebLogic", JOptionPane.YES_NO_OPTION,
                    JOptionPane.WARNING_MESSAGE, null, null, null) == JOptionPane.YES_OPTION)
                return null;
        }
    }
    
    public void installOnWebSphere() {
        // The logo extracted to Temp is passed to the lookup. A null result skips deployment. The
        // same pattern is repeated in each installOn method below.
        IBMServer server = IBMServer.getInstalledServer(new ImageIcon(
            tempDirName + "/" + applicationServersOutputName));
        if (server != null) new WebSphereInstallation(server, this);
    }
    
    public void installOnOracle9i() {
        Oracle9iServer server = Oracle9iServer.getInstalledServer(new ImageIcon(
            tempDirName + "/" + applicationServersOutputName));
        if (server != null) new Oracle9iInstallation(server, this);
    }
    
    public void installOnBorland() {
        BorlandServer server = BorlandServer.getInstalledServer(new ImageIcon(
            tempDirName + "/" + applicationServersOutputName));
        if (server != null) new BorlandInstallation(server, this);
    }
    
    public void installOnOrion() {
        OrionServer server = OrionServer.getInstalledServer(new ImageIcon(
            tempDirName + "/" + applicationServersOutputName));
        if (server != null) new OrionInstallation(server, this);
    }
    
    public void installOnJBoss() {
        JBossServer server = JBossServer.getInstalledServer(new ImageIcon(
            tempDirName + "/" + applicationServersOutputName));
        if (server != null) new JBossInstallation(server, this);
    }
}
