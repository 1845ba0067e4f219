/**
 * The finale after a deployment onto the application server failed.
 */
public class EFinitoDialog extends FinishDialog {
    public EFinitoDialog(PortfolioInstaller installer) {
        super(installer, "Deployment Incomplete",
            "The files of this J2EE Application were installed, but its deployment\n" +
            "onto the application server did not complete. README.TXT tells how\n" +
            "to deploy it by hand.");
    }
}
