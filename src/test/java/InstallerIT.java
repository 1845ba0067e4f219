/*
 * Drives the packaged installer end to end on a background thread, finding each dialog by its
 * title and pressing its buttons on the Swing event thread, then checks the files installed and
 * deployed into stub server folders. A security manager turns System.exit into a SecurityException
 * that sets exited, so ends can assert that the installer stopped. Each test calls start first.
 * The step helpers must then follow the order in which the installer shows its dialogs, and every
 * window is disposed after each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the packaged installer as its users do, from PortfolioInstaller.main in target/, and
 * answers its dialogs. System.exit is caught by a security manager.
 */
public class InstallerIT {
    /**
     * Set by the security manager on whichever thread calls System.exit, and read by the test
     * thread, so it is volatile.
     */
    static volatile boolean exited;
    Thread installer;
    File dest, servers;
    
    /**
     * Lays out the shared stub servers in the working folder once for the class, then installs a
     * security manager that permits everything except exit.
     */
    @BeforeClass public static void catchExit() throws Exception {
        // BEA_HOME points at servers/bea (pom.xml)
        layout(new File("servers"));
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(java.security.Permission p) {}
            // Throwing keeps System.exit from ending the test JVM.
            public void checkExit(int status) { exited = true; throw new SecurityException(); }
        });
    }
    
    @AfterClass public static void allowExit() { System.setSecurityManager(null); }
    
    @After public void closeWindows() {
        // Disposing every window stops a dialog left open by a failed test from being found by
        // dialog in a later test.
        for (Window w : Window.getWindows()) w.dispose();
    }
    
    static void layout(File dir) throws Exception {
        // Needs sh, and the script must exit with 0. Its relative path is resolved from the
        // working folder.
        assertEquals(0, new ProcessBuilder("sh", "../stubs/servers.sh", dir.getPath())
            .inheritIO().start().waitFor());
    }
    
    void start() throws Exception {
        // Created under the working folder, with a new folder name for each start.
        dest = Files.createTempDirectory(Paths.get("").toAbsolutePath(), "dest").toFile();
        // A second start in the same test, as in deploysOnOrionOnce, reuses the servers already
        // laid out, so the second deployment meets the first one's files.
        if (servers == null) layout(servers = new File(dest, "servers"));
        exited = false;
        installer = new Thread(() -> {
            // The SecurityException from a blocked exit ends main here, so the thread finishes.
            try { PortfolioInstaller.main(new String[0]); } catch (SecurityException e) {}
        });
        installer.start();
    }
    
    void ends() throws Exception {
        // Waits at most 10 seconds for the installer thread, then asserts that exit was called and
        // the thread has ended.
        installer.join(10000);
        assertTrue(exited);
        assertFalse(installer.isAlive());
    }
    
    /* The showing dialog whose title holds the words, once its shown event has run: JOptionPane
       resets its value then, which would undo an earlier click */
    static JDialog dialog(String title) throws Exception {
        // Polls every 50 ms for 200 tries, 10 seconds in all, before failing.
        for (int i = 0; i < 200; i++, Thread.sleep(50))
            for (Window w : Window.getWindows())
                if (w.isShowing() && w instanceof JDialog && ((JDialog)w).getTitle().contains(title)) {
                    synchronized (w.getTreeLock()) {}
                    // The empty task returns only after the events queued before it, such as the
                    // shown event, have run.
                    SwingUtilities.invokeAndWait(() -> {});
                    return (JDialog)w;
                }
        throw new AssertionError("no dialog " + title);
    }
    
    static <T> T find(Container c, Class<T> type, String text) {
        for (Component k : c.getComponents()) {
            // With text null, the first component of the type matches. Otherwise the component is
            // cast to AbstractButton for its trimmed text, so text only works for button types.
            // The search is depth-first.
            if (type.isInstance(k) && (text == null || text.equals(((AbstractButton)k).getText().trim())))
                return type.cast(k);
            T t = k instanceof Container ? find((Container)k, type, text) : null;
            if (t != null) return t;
        }
        return null;
    }
    
    static void click(JDialog d, String button) throws Exception {
        AbstractButton b = find(d, AbstractButton.class, button);
        // The click runs on the event thread, and invokeAndWait returns once its listeners have
        // run.
        SwingUtilities.invokeAndWait(b::doClick);
    }
    
    /* Presses the button and waits for the dialog to close */
    static void press(String title, String button) throws Exception {
        JDialog d = dialog(title);
        click(d, button);
        while (d.isShowing()) Thread.sleep(20);
    }
    
    static void type(String title, Object path) throws Exception {
        // Uses the first JTextField found depth-first in the dialog.
        JTextField f = find(dialog(title), JTextField.class, null);
        SwingUtilities.invokeAndWait(() -> f.setText(path.toString()));
    }
    
    void toDestination(File folder) throws Exception {
        // The welcome, license and destination dialogs must be answered in this order.
        press("Demo Installation", "OK");
        press("License Agreement", "Accept");
        type("Select Installation Directory", folder);
        press("Select Installation Directory", "Next");
    }
    
    void toServer(String server) throws Exception {
        toDestination(dest);
        JComboBox box = find(dialog("Select Application Server"), JComboBox.class, null);
        // Selection only works for a name spelled exactly as DetectServersDialog lists it.
        SwingUtilities.invokeAndWait(() -> box.setSelectedItem(server));
        press("Select Application Server", "Next");
    }
    
    void locate(String home) throws Exception {
        // The typed folder lies under this test's stub servers, for example servers/jboss.
        type("Locate", new File(servers, home));
        press("Locate", "Next");
    }
    
    void deploys(String server, String home) throws Exception {
        start();
        toServer(server);
        locate(home);
        // Every successful deployment ends with the Installation Complete finale.
        finale("Installation Complete");
    }
    
    /* The finale, with neither the README nor the browser */
    void finale(String title) throws Exception {
        JDialog d = dialog(title);
        // Both boxes start ticked, so one click each unticks them.
        click(d, "View the README file");
        click(d, "Launch the demo in a web browser");
        press(title, "Finish");
        ends();
    }
    
    /**
     * Portfolio5.0-J2EE-Demo is the folder that receives the installation inside the destination.
     */
    File installed(String path) { return new File(dest, "Portfolio5.0-J2EE-Demo/" + path); }
    
    static String read(File f) throws Exception { return new String(Files.readAllBytes(f.toPath())); }
    
    @Test public void installsAllTheWay() throws Exception {
        File log = new File("netscape.log");
        // Deleted first, so the wait below sees only a log from this run.
        log.delete();
        start();
        toDestination(dest);
        // Skips deployment and leaves both finale boxes ticked, so the README dialog appears and
        // the browser is launched.
        press("Select Application Server", "Skip");
        press("Installation Complete", "Finish");
        press("README", "OK");
        ends();
        assertTrue(installed("Deployment/JBoss/PortfolioDemo.ear").isFile());
        // Waits up to 5 seconds, 100 polls of 50 ms, for the log file to appear.
        for (int i = 0; i < 100 && !log.exists(); i++) Thread.sleep(50);
        assertTrue(read(log).trim().endsWith(installed("Index.html").getPath()));
    }
    
    @Test public void exitAtWelcome() throws Exception {
        start();
        press("Demo Installation", "Exit");
        // Continue must return to the same welcome dialog, which is then exited for real.
        press("Exit Installation", "Continue");
        press("Demo Installation", "Exit");
        press("Exit Installation", "Exit");
        ends();
    }
    
    @Test public void licenceDeclined() throws Exception {
        start();
        press("Demo Installation", "OK");
        press("License Agreement", "Decline");
        // Continue must show the license again.
        press("Exit Installation", "Continue");
        press("License Agreement", "Decline");
        press("Exit Installation", "Exit");
        ends();
    }
    
    @Test public void destinationRefusedUntilConfirmed() throws Exception {
        start();
        File fileInTheWay = new File(servers, "Portfolio5.0-J2EE-Demo");
        // An empty file with the install folder's name makes servers a conflicting destination,
        // and the file must survive.
        Files.write(fileInTheWay.toPath(), new byte[0]);
        // An existing install folder with content in it triggers the Already Exists question, and
        // kept must survive the Yes answer.
        installed("kept").mkdirs();
        // A blank path is refused as unspecified.
        toDestination(new File(" "));
        press("Unspecified Destination Directory", "OK");
        type("Select Installation Directory", servers);
        press("Select Installation Directory", "Next");
        press("Filename Conflict", "OK");
        assertTrue(fileInTheWay.isFile());
        type("Select Installation Directory", dest);
        press("Select Installation Directory", "Next");
        press("Already Exists", "No");
        // No must return to the destination dialog without installing anything.
        assertFalse(installed("Index.html").exists());
        press("Select Installation Directory", "Next");
        press("Already Exists", "Yes");
        press("Select Application Server", "Skip");
        finale("Installation Complete");
        assertTrue(installed("Index.html").isFile());
        assertTrue(installed("kept").isDirectory());
    }
    
    @Test public void deploysOnJBoss() throws Exception {
        deploys("JBoss", "jboss");
        assertTrue(new File(servers, "jboss/server/default/deploy/PortfolioDemo.ear").isFile());
    }
    
    @Test public void refusesAFolderThatIsNotTheServers() throws Exception {
        start();
        toServer("Borland Enterprise Server");
        // The jboss stub has no var/servers, so the warning appears and the Locate dialog asks
        // again.
        locate("jboss");
        press("Not Found", "OK");
        locate("borland");
        finale("Installation Complete");
        // The stub Borland layout has two servers, and each must receive a copy.
        for (String s : new String[] {"server1", "server2"})
            assertTrue(new File(servers, "borland/var/servers/" + s
                + "/partitions/standard/deploy/PortfolioDemo.ear").isFile());
    }
    
    @Test public void skipDeploysNothing() throws Exception {
        start();
        toServer("Ironflare Orion");
        // Skip at Locate still finishes as complete, with nothing copied.
        press("Locate", "Skip");
        finale("Installation Complete");
        assertEquals(0, new File(servers, "orion/applications").list().length);
    }
    
    @Test public void deploysOnTheChosenWebLogic() throws Exception {
        start();
        toServer("BEA WebLogic");
        JComboBox box = find(dialog("Select BEA WebLogic"), JComboBox.class, null);
        // Index 1 picks the second release in the stub registry, whose folder is weblogic700.
        SwingUtilities.invokeAndWait(() -> box.setSelectedIndex(1));
        press("Select BEA WebLogic", "Next");
        finale("Installation Complete");
        assertTrue(new File("servers/bea/weblogic700/config/mydomain/applications/PortfolioDemo.ear").isFile());
    }
    
    @Test public void failedDeploymentEndsIncomplete() throws Exception {
        File applications = new File("servers/bea/weblogic81/config/mydomain/applications");
        // Without the applications folder, copyFiles fails its isDirectory check. The folder is
        // made again at the end for later tests.
        for (File f : applications.listFiles()) f.delete();
        applications.delete();
        start();
        toServer("BEA WebLogic");
        press("Select BEA WebLogic", "Next");
        press("Deployment Failed", "OK");
        finale("Deployment Incomplete");
        applications.mkdirs();
    }
    
    static void assertOnce(File config, String entry) throws Exception {
        String xml = read(config);
        // Equal first and last positions mean the entry appears exactly once.
        assertTrue(xml.indexOf(entry) >= 0 && xml.indexOf(entry) == xml.lastIndexOf(entry));
    }
    
    static final String application =
        "<application name=\"PortfolioDemo\" path=\"../applications/PortfolioDemo.ear\" />";
    static final String webApp =
        "<web-app application=\"PortfolioDemo\" name=\"PortfolioDemo\" root=\"/PortfolioDemo\" />";
    
    @Test public void deploysOnOrionOnce() throws Exception {
        // Two full runs check that register adds each entry only once.
        for (int run = 0; run < 2; run++) deploys("Ironflare Orion", "orion");
        assertTrue(new File(servers, "orion/applications/PortfolioDemo.ear").isFile());
        assertOnce(new File(servers, "orion/config/server.xml"), application);
        assertOnce(new File(servers, "orion/config/default-web-site.xml"), webApp);
    }
    
    @Test public void deploysOnOracle9i() throws Exception {
        deploys("Oracle9i Application Server", "oracle");
        File oc4j = new File(servers, "oracle/j2ee/home");
        assertTrue(new File(oc4j, "applications/PortfolioDemo.ear").isFile());
        assertOnce(new File(oc4j, "config/server.xml"), application);
        assertOnce(new File(oc4j, "config/http-web-site.xml"), webApp);
    }
    
    @Test public void deploysOnWebSphere() throws Exception {
        deploys("IBM WebSphere", "websphere");
        // The expected log holds the wsadmin arguments after the script path, one per line.
        assertEquals("-c\n$AdminApp install " + installed("Deployment/WebSphere/PortfolioDemo.ear")
            + " {-appname PortfolioDemo}\n-c\n$AdminConfig save\n",
            read(new File(servers, "websphere/bin/wsadmin.log")));
    }
}
