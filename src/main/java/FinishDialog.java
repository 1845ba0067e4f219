/*
 * Shows the closing dialog with two checkboxes, both ticked at first, and hands their states to
 * the installer only when Finish is pressed. Closing the window hands over nothing.
 */
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

/**
 * The finale: says where the installation went and asks whether to view the README file and
 * to launch the demo in a web browser.
 */
public class FinishDialog {
    public FinishDialog(PortfolioInstaller installer) {
        this(installer, "Installation Complete",
            "The installation of this J2EE Application is complete.");
    }
    
    /**
     * Subclasses such as EFinitoDialog give their own title and message, and the rest of the
     * dialog is shared.
     */
    protected FinishDialog(PortfolioInstaller installer, String title, String message) {
        JCheckBox readme = new JCheckBox("View the README file", true);
        JCheckBox launch = new JCheckBox("Launch the demo in a web browser", true);
        String [] buttons = {"Finish"};
        // The folder shown is the parent of the deployment folder. Finish is the only button, so
        // it is option 0.
        if (JOptionPane.showOptionDialog(installer, new Object[] {
                PortfolioInstaller.createTextJPanel(new StringBuffer().append(message)
                    .append("\n \nThe files were installed in\n")
                    .append(installer.getDeploymentDir().getParent()).append("\n ").toString()),
                readme, launch
            }, title, JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
            new ImageIcon(PortfolioInstaller.tempDirName + "/" +
                PortfolioInstaller.finaleOutputName), buttons, buttons[0]) == 0)
            installer.setFinaleChoice(readme.isSelected(), launch.isSelected());
    }
}
