import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows the license agreement over the installer. Returns once the user accepts; declining
 * asks the installer whether to exit, and Continue shows the license again.
 */
public class LicenseDialog {
    public LicenseDialog(JTextArea licenseTextArea, PortfolioInstaller installer) {
        String [] buttons = {"Accept", "Decline"};
        JScrollPane scroller = new JScrollPane(licenseTextArea);
        // Decline and closing the dialog both ask to exit
        while (JOptionPane.showOptionDialog(installer, new Object[] {
                "Please read the following license agreement carefully.\n" +
                "Press Accept to agree to its terms and continue the installation.\n ",
                scroller
            }, "License Agreement", JOptionPane.DEFAULT_OPTION,
            JOptionPane.PLAIN_MESSAGE, null, buttons, buttons[1]) != 0)
            installer.confirmExit();
    }
}
