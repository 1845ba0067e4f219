import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/**
 * Asks which application server the demo is deployed onto. Next hands the chosen name to the
 * installer; Skip sets nothing, so nothing is deployed.
 */
public class DetectServersDialog {
    /* The installer picks the deployment by the first word of each name */
    public final static String [] servers = {
        "IBM WebSphere", "BEA WebLogic", "Oracle9i Application Server",
        "Ironflare Orion", "JBoss", "Borland Enterprise Server"
    };
    
    public DetectServersDialog(PortfolioInstaller installer) {
        String [] buttons = {"Skip", "Next"};
        JComboBox serverComboBox = new JComboBox(servers);
        if (JOptionPane.showOptionDialog(installer, new Object[] {
                "The J2EE Application can now be deployed onto your application\n" +
                "server. Please choose it from the drop-down list below, or press\n" +
                "Skip to deploy it later by hand, as README.TXT tells.\n ",
                serverComboBox
            }, "Select Application Server", JOptionPane.DEFAULT_OPTION,
            JOptionPane.QUESTION_MESSAGE, new ImageIcon(PortfolioInstaller.tempDirName + "/" +
                PortfolioInstaller.applicationServersOutputName), buttons, buttons[1]) == 1)
            installer.setApplicationServer((String)serverComboBox.getSelectedItem());
    }
}
